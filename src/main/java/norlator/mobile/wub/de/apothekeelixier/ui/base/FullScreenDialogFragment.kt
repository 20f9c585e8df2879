package norlator.mobile.wub.de.apothekeelixier.ui.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window

/**
 * This dialog extension has to be used when full screen view is expected. It extends BaseDialogFragment and in addition fixes some behavior extension.
 */
abstract class FullScreenDialogFragment(layoutResId: Int = -1) : BaseDialogFragment(layoutResId) {

    private var viewCache6: HashMap<*, *>? = null

    /**
     * Update dialog layout so that it keeps covering the whole screen.
     */
    override fun onStart() {
        super.onStart()

        dialog?.apply {
            window?.apply {
                // Runs on every onStart call, after super, so the window is reset to full width and
                // height each time.
                setLayout(MATCH_PARENT, MATCH_PARENT)
                // Opaque white replaces the window's default background.
                setBackgroundDrawable(ColorDrawable(Color.WHITE))
            }
        }
    }

    /**
     * Disable some unwanted space on start.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply { window?.requestFeature(Window.FEATURE_NO_TITLE) }
    }

    /**
     * No super call: only viewCache6 is cleared, not the cache in BaseDialogFragment.
     */
    override fun clearCachedViews() {
        viewCache6?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }
}
