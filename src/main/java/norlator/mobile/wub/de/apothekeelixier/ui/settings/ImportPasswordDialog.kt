/*
 * Shows a password prompt for a data import and passes the entered text to a callback only when it
 * is non-empty. The dialog is built and shown first, and then its positive button gets a listener
 * that checks the input. The returned Disposable dismisses the dialog, so a caller can close it
 * from outside.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.settings

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import norlator.mobile.wub.de.apothekeelixier.ui.Themer
import norlator.mobile.wub.de.apothekeelixier.ui.customview.ExtendedInputLayout
import norlator.mobile.wub.de.apothekeelixier.utils.dialog.styledAlertDialog
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import mobile.wub.de.ModauApotheke.R

class ImportPasswordDialog(
    private val context: Context,
    private val themer: Themer
) {
    fun showPasswordDialog(onPositive: (String) -> Unit): Disposable {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_import_password, null)
        val input = dialogView.findViewById<ExtendedInputLayout>(R.id.uiImportDataDialogInput)

        // Clear the "must not be empty" error as soon as something is typed
        input.setOnTextChangedListener {
            if (it.isNotEmpty()) {
                input.setError(null)
            }
        }

        themer.themeInputLayout(input)

        val alert = dialogView.context.styledAlertDialog()
            .setTitle(R.string.import_data_password_dialog_title)
            .setView(dialogView)
            .setPositiveButton(R.string.ok_label, null)
            .show()

        // Replace the default handler so the dialog stays open while the input is empty
        alert.getButton(DialogInterface.BUTTON_POSITIVE)
            .setOnClickListener {
                val importKey = input.text.toString()
                if (importKey.isEmpty()) {
                    input.setError(context.getString(R.string.import_data_password_notempty))
                } else {
                    // Dismisses before calling onPositive, so the callback runs with the dialog
                    // already closed.
                    alert.dismiss()
                    onPositive(importKey)
                }
            }

        alert.show()
        themer.themeDialog(alert)

        return Disposables.fromAction { alert.dismiss() }
    }
}
