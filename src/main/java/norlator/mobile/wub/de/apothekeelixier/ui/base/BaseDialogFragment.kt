/*
 * Base for injected dialog fragments: it inflates an optional layout resource passed to the
 * constructor and applies a settable window animation style to the dialog it creates. Whenever the
 * view is destroyed it calls clearCachedViews, which subclasses can override to clear their own
 * caches.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2
import norlator.mobile.wub.de.apothekeelixier.ui.Themer
import javax.inject.Inject
import mobile.wub.de.ModauApotheke.R

abstract class BaseDialogFragment(private val layoutResId: Int = -1) : dagger.android.support.DaggerAppCompatDialogFragment() {

    private var viewCache: HashMap<*, *>? = null

    @Inject
    lateinit var themer: Themer

    @Inject
    lateinit var trackingManager: ScreenTracker2

    open fun clearCachedViews() {
        viewCache?.clear()
    }

    /**
     * This is read only in onCreateDialog, so a new value must be set before the dialog is created
     * to have any effect.
     */
    var windowAnimations = R.style.BaseDialogWindowAnimations

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.attributes?.windowAnimations = windowAnimations
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // -1 is the default and means no layout, so the fragment gets no view of its own.
        if (layoutResId == -1) return null

        return inflater.inflate(layoutResId, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }
}
