package norlator.mobile.apothekeelixier.ui.commons

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Convenience-type that provides a NO-OP implementation of the [onDoubleTapEvent]
 * and [onSingleTapConfirmed] callbacks on the [GestureDetector.OnDoubleTapListener].
 */
abstract class NoOpDoubleTapListener : GestureDetector.OnDoubleTapListener {

    /**
     * Returning false leaves both events unconsumed. Subclasses still have to implement
     * onDoubleTap.
     */
    override fun onSingleTapConfirmed(e: MotionEvent) = false

    override fun onDoubleTapEvent(e: MotionEvent) = false
}
