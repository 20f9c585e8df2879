/*
 * WebView that, once disableInteraction has been called, reports it cannot scroll in either
 * direction and returns false from touch interception and handling without calling WebView, so
 * touch input is left to its parents. While the flag is false every override defers to WebView;
 * the flag is a public var, so it can also be reset directly.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

class NoInteractionWebView : WebView {

    var disabledInteraction: Boolean = false

    constructor(ctx: Context) : super(ctx)

    constructor(ctx: Context, attributeSet: AttributeSet) : super(ctx, attributeSet)

    constructor(ctx: Context, attributeSet: AttributeSet, defStyle: Int) : super(ctx, attributeSet, defStyle)

    fun disableInteraction() {
        disabledInteraction = true
    }

    override fun canScrollHorizontally(direction: Int): Boolean =
        !disabledInteraction && super.canScrollHorizontally(direction)

    override fun canScrollVertically(direction: Int): Boolean =
        !disabledInteraction && super.canScrollVertically(direction)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        !disabledInteraction && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean =
        !disabledInteraction && super.onTouchEvent(event)
}
