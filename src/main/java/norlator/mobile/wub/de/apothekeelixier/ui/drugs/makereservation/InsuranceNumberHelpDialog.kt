/*
 * Shows a help dialog laid out from fragment_insurance_number_help. It has no title bar and its
 * own background drawable, and its close control dismisses it.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation

import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseDialogFragment
import kotlinx.android.synthetic.main.fragment_insurance_number_help.uiClose
import mobile.wub.de.ModauApotheke.R

class InsuranceNumberHelpDialog : BaseDialogFragment(R.layout.fragment_insurance_number_help) {


    override fun onStart() {
        super.onStart()
        // This runs in onStart, after super.onStart, so the dialog's window exists by then.
        dialog?.window?.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.dialog_rect))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        uiClose.setOnClickListener {
            this.dismiss()
        }

    }
}
