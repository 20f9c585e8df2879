/*
 * Extends WebView with one flag that, once set, makes it ignore touches and report that it cannot
 * scroll; each override checks the flag and otherwise defers to WebView.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

/**
 * When [disableInteraction] is called, all the interactions including scrolling are disabled,
 * so the user won't be able to scroll through the web page.
 *
 * */
class NoInteractionWebView : WebView {

    private var interactionDisabled = false

    constructor(ctx: Context) : super(ctx)
    constructor(ctx: Context, attributeSet: AttributeSet) : super(ctx, attributeSet)
    constructor(ctx: Context, attributeSet: AttributeSet, defStyle: Int) : super(ctx, attributeSet, defStyle)

    /**
     * Unlike disableInteraction, this setter also accepts false, which restores normal touch
     * handling and scrolling.
     */
    var disabledInteraction: Boolean
        get() = interactionDisabled
        set(value) {
            interactionDisabled = value
        }

    fun disableInteraction() {
        interactionDisabled = true
    }

    /**
     * Returning false leaves the event unconsumed, so it passes back up to the parent views.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (interactionDisabled)
            false
        else
            super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (interactionDisabled)
            false
        else
            super.onInterceptTouchEvent(ev)
    }

    /**
     * Reporting no scroll in any direction lets parents that check canScroll treat the page as
     * fixed and handle drags themselves.
     */
    override fun canScrollHorizontally(direction: Int): Boolean {
        return if (interactionDisabled)
            false
        else
            super.canScrollHorizontally(direction)
    }

    override fun canScrollVertically(direction: Int): Boolean {
        return if (interactionDisabled)
            false
        else
            super.canScrollVertically(direction)
    }
}
