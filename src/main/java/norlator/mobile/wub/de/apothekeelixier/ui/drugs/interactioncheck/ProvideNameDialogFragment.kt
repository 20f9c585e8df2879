/*
 * Builds an alert with one text field, prefilled with the optional name argument. OK reports the
 * text to the target fragment as an activity result, and Cancel only closes the dialog.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import app.extras.argOptional
import app.extras.with
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseDialogFragment
import norlator.mobile.wub.de.apothekeelixier.utils.dialog.styledAlertDialog
import mobile.wub.de.ModauApotheke.R

/**
 * Asks for the name of an interaction check. The entered name goes to the target fragment's
 * onActivityResult under ENTERED_NAME_EXTRA.
 */
class ProvideNameDialogFragment : BaseDialogFragment() {

    private val initialName by argOptional<String?>(KEY_NAME)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext()).apply {
            setText(initialName)
            // This puts the cursor after the prefilled name so typing extends it. An absent name
            // leaves the field empty.
            setSelection(text.length)
        }
        return requireActivity().styledAlertDialog().apply {
            setTitle(R.string.interaction_check_name_title)
            setView(input)
            // The target's onActivityResult is called directly with its request code and
            // RESULT_OK. With no target fragment, the entered name is dropped.
            setPositiveButton(R.string.ok_label) { _, _ ->
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK,
                    Intent().putExtra("ENTERED_NAME_EXTRA", input.text.toString()))
            }
            setNegativeButton(R.string.cancel_label, null)
        }.create()
    }

    companion object {
        private const val KEY_NAME = "KEY_NAME"

        fun newInstance(name: String?): ProvideNameDialogFragment = ProvideNameDialogFragment().with(KEY_NAME to name)
    }
}
