/*
 * Base for dialogs that size themselves differently on tablets and phones. On each start it picks
 * a window background, either the theme color or a tablet drawable, and sets resize-on-keyboard
 * input mode. On tablets it then creates a keyboard observer whose callback switches between
 * updateDialogLayout and updateDialogLayoutForKeyboard, and finally it sizes the window once.
 * onStop removes the observer's layout listener, and updateDialogLayout gives phones a full-screen
 * window.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.utils.KeyboardVisibilityObserver
import javax.inject.Inject
import mobile.wub.de.ModauApotheke.R

abstract class TabletAwareDialogFragment(layoutResId: Int = -1) : BaseDialogFragment(layoutResId) {

    private var viewCache7: HashMap<*, *>? = null

    @Inject
    lateinit var deviceType: DeviceType

    private var keyboardObserver: KeyboardVisibilityObserver? = null

    override fun onStart() {
        super.onStart()

        dialog?.apply {
            activity?.let { act ->
                val colorAttrs =
                    act.theme.obtainStyledAttributes(intArrayOf(android.R.attr.windowBackground))
                // Falls back to white if the theme supplies no windowBackground value; recycle
                // frees the TypedArray, so it is read before that call.
                val backgroundColor = colorAttrs.getColor(0, Color.WHITE)
                colorAttrs.recycle()
                // dialog_rect is used only on tablets at API 21 or higher; every other case draws
                // the theme color.
                if (deviceType.isTablet && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window?.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.dialog_rect))
                } else {
                    window?.setBackgroundDrawable(ColorDrawable(backgroundColor))
                }
            }

            // Resize the dialog when the soft keyboard is shown.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

            // Only tablets track the keyboard. A new observer is made on each onStart call; onStop removes
            // its layout listener.
            if (deviceType.isTablet) {
                val baseActivity = activity!!
                keyboardObserver = KeyboardVisibilityObserver(baseActivity) { isKeyboardVisible, screenHeight, heightDiff ->
                    if (isKeyboardVisible) {
                        updateDialogLayoutForKeyboard(heightDiff)
                    } else {
                        updateDialogLayout()
                    }
                }
            }

            // The window is sized once here whatever the keyboard state; on tablets, later
            // keyboard changes resize it through the observer callback.
            updateDialogLayout()
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the observer created in onStart; the reference is kept, and the next onStart
        // replaces it.
        keyboardObserver?.removeLayoutListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply { window?.requestFeature(Window.FEATURE_NO_TITLE) }
    }

    override fun clearCachedViews() {
        viewCache7?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }

    open fun updateDialogLayout() {
        if (deviceType.isTablet) {
            // Tablet height starts from the same dimension as the width and is capped at the
            // content view's height. For example, an 800 px dimension with 600 px of content gives
            // 600. If the content height is 0 or there is no activity, the cap is skipped and 800
            // is used.
            val dialogHeight = resources.getDimensionPixelSize(R.dimen.fullscreen_dialog_fragment_width)
            val screenHeight = activity?.run {
                findViewById<View>(android.R.id.content)
            }?.height ?: 0

            dialog?.window?.setLayout(
                resources.getDimensionPixelSize(R.dimen.fullscreen_dialog_fragment_width),
                if (screenHeight > 0 && dialogHeight > screenHeight) screenHeight else dialogHeight
            )
        } else {
            dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        }
    }

    open fun updateDialogLayoutForKeyboard(height: Int) {
        val maxDialogHeight =
            resources.getDimensionPixelSize(R.dimen.fullscreen_dialog_fragment_width) - resources.getDimensionPixelSize(
                R.dimen.tablet_dialog_keyboard_offset
            )
        // Height is the smaller of the given height and the dimension minus the keyboard offset.
        // For example, 800 − 100 gives a maximum of 700, so 400 stays 400 and 900 becomes 700.
        val dialogHeight = if (maxDialogHeight > height) height else maxDialogHeight
        dialog?.window?.setLayout(
            resources.getDimensionPixelSize(R.dimen.fullscreen_dialog_fragment_width),
            dialogHeight
        )
    }

}
