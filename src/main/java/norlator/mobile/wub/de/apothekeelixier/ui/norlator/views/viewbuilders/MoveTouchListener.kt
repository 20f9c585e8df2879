package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders

import android.view.MotionEvent
import android.view.View

// Consumes move events so the page cannot be scrolled by dragging
internal object MoveTouchListener : View.OnTouchListener {

    /**
     * Down, up and other actions return false, so taps still reach the WebView.
     */
    override fun onTouch(view: View?, event: MotionEvent): Boolean = event.action == MotionEvent.ACTION_MOVE
}
