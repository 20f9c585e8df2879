/*
 * Detects soft-keyboard visibility by comparing the content view's height, captured on the first
 * layout where it is nonzero, with the window's visible display frame on every global layout. The
 * callback fires only when the open state changes, receiving the height gap and the visible
 * height. Construction registers the listener and runs it once at once; removeLayoutListener must
 * be called to unregister it.
 */
package norlator.mobile.wub.de.apothekeelixier.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class KeyboardVisibilityObserver(
    activity: Activity,
    callback: (isOpen: Boolean, keyboardHeight: Int, viewportHeight: Int) -> Unit
) {

    private val contentView = activity.findViewById<View>(android.R.id.content)
    private val decorView = activity.window.decorView

    private val visibleFrame = Rect()

    private var rootHeight = 0

    private var wasKeyboardOpen = false
    var isKeyboardOpen = false
        private set

    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (rootHeight == 0) {
                rootHeight = contentView.height
            }
            if (rootHeight == 0) return

            decorView.getWindowVisibleDisplayFrame(visibleFrame)
            val visibleHeight = visibleFrame.bottom - visibleFrame.top

            // E.g. rootHeight 1800 and visible height 1100 give 700, so the keyboard counts as
            // open.
            val heightDifference = rootHeight - visibleHeight
            isKeyboardOpen = heightDifference > 0

            if (wasKeyboardOpen != isKeyboardOpen) {
                callback(isKeyboardOpen, heightDifference, visibleHeight)
            }

            wasKeyboardOpen = isKeyboardOpen
        }
    }

    init {
        decorView.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        layoutListener.onGlobalLayout()
    }

    fun removeLayoutListener() {
        decorView.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
    }
}
