/*
 * Shows a styled alert, which cannot be cancelled, saying the preorder cannot be placed. It
 * returns a Disposable that dismisses the dialog, so the caller can close it by disposing.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.display

import android.content.Context
import android.content.DialogInterface
import norlator.mobile.wub.de.apothekeelixier.ui.Themer
import norlator.mobile.wub.de.apothekeelixier.utils.dialog.styledAlertDialog
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import mobile.wub.de.ModauApotheke.R

class PreorderErrorDialog(
        private val context: Context,
        private val themer: Themer
) {

    fun showPreorderErrorDialog(): Disposable {
        val builder = context.styledAlertDialog()
        // Because the dialog is not cancelable, only the OK button or disposal closes it.
        builder.setCancelable(false)
        builder.setTitle(R.string.blocked_form_preorder_dialog_title)
        builder.setMessage(R.string.preorder_error_message_order_narcotics_or_blocked)
        builder.setPositiveButton(R.string.ok, NoOpClickListener)
        val dialog = builder.show()

        // Styling is applied to the dialog object returned by show().
        themer.style(dialog)

        return Disposables.fromAction { dialog.dismiss() }
    }

    /**
     * The OK button needs no action of its own, because AlertDialog buttons dismiss the dialog by
     * default.
     */
    private object NoOpClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface, which: Int) {}
    }
}
