package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.fragment.app.FragmentManager
import app.extras.arg
import app.extras.argOptional
import app.extras.with
import kotlinx.android.synthetic.main.fragment_terms_and_conditions.*
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.apothekeelixier.ui.commons.visibleOrGone
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseDialogFragment

/**
 * Shows a legal text (the publisher's text passed in). With the accept button shown, accepting
 * tells the parent, target or activity through Callback and closes the dialog.
 */
class TermsAndConditionsFragment : BaseDialogFragment(R.layout.fragment_terms_and_conditions) {

    interface Callback {
        fun onTermsAndConditionsAccepted()
    }

    private val displayAcceptButton by arg<Boolean>(KEY_DISPLAY_ACCEPT_BUTTON)
    private val termsKey by argOptional<String?>(KEY_TERMS)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        termsText.text = Html.fromHtml(termsKey.orEmpty())
        termsAccept.visibleOrGone = displayAcceptButton
        termsAccept.setOnClickListener {
            findCallback()?.onTermsAndConditionsAccepted()
            dismiss()
        }
        termsClose.setOnClickListener { dismiss() }
    }

    private fun findCallback() = (parentFragment as? Callback)
        ?: (targetFragment as? Callback)
        ?: (activity as? Callback)

    /** Shown under the class name, by which callers check whether it is already showing. */
    fun show(fragmentManager: FragmentManager) = show(fragmentManager, TermsAndConditionsFragment::class.java.name)

    companion object TermsAndConditionsLauncher {
        private const val KEY_DISPLAY_ACCEPT_BUTTON = "KEY_DISPLAY_ACCEPT_BUTTON"
        private const val KEY_TERMS = "KEY_TERMS"

        fun newInstance(displayAcceptButton: Boolean, termsKey: String?) =
            TermsAndConditionsFragment().with(KEY_DISPLAY_ACCEPT_BUTTON to displayAcceptButton, KEY_TERMS to termsKey)
    }
}
