package norlator.mobile.apothekeelixier.ui.commons

import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * Convenience [View.OnTouchListener] that detects touch events on a [TextView]'s
 * right-hand compound drawable.
 */
class DrawableClickListener(private val onRightDrawableClicked: () -> Unit) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Requires a TextView that has a right-hand compound drawable set.
        view as TextView
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Index 2 of the compound drawables is the right-hand one.
            if (event.x >= (view.width - (view.compoundDrawables[2].bounds.width()) - 100) &&
                    event.x <= (view.width)) {
                onRightDrawableClicked()
                return true
            }
        }
        return false
    }
}
