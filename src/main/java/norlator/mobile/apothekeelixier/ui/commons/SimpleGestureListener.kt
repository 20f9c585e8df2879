/*
 * Implements every GestureDetector.OnGestureListener callback as a no-op. The Boolean callbacks
 * all return false, so none of them reports an event as handled, and onShowPress and onLongPress
 * do nothing.
 */
package norlator.mobile.apothekeelixier.ui.commons

import android.view.GestureDetector
import android.view.MotionEvent

class SimpleGestureListener : GestureDetector.OnGestureListener {
    override fun onShowPress(e: MotionEvent) {}
    override fun onSingleTapUp(e: MotionEvent) = false
    override fun onDown(e: MotionEvent) = false
    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float) = false
    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float) = false
    override fun onLongPress(e: MotionEvent) {}
}
