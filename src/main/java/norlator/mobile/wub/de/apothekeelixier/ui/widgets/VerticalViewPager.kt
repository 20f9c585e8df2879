package norlator.mobile.wub.de.apothekeelixier.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose pages follow each other from top to bottom: a vertical swipe turns the page.
 */
class VerticalViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    init {
        // Each page is moved back over its place and shifted vertically as the pager scrolls.
        setPageTransformer(true) { page: View, position: Float ->
            page.translationX = page.width * -position
            page.translationY = position * page.height
        }
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    /** The pager reads a vertical move as a horizontal one. */
    private fun swapXY(event: MotionEvent): MotionEvent {
        val x = event.x / width * height
        val y = event.y / height * width
        event.setLocation(y, x)
        return event
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        val intercepted = super.onInterceptTouchEvent(swapXY(event))
        swapXY(event)
        return intercepted
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = super.onTouchEvent(swapXY(event))
}
