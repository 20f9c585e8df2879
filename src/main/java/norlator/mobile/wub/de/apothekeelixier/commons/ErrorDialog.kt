/*
 * Shows a styled, non-cancelable dialog with a generic unknown-error message and one OK button,
 * which runs the optional callback and then dismisses. The caller gets a Disposable that dismisses
 * the dialog when disposed, so it can be tied to a lifecycle.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import android.content.Context
import android.content.DialogInterface
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseActivity
import norlator.mobile.wub.de.apothekeelixier.utils.dialog.styledAlertDialog
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import mobile.wub.de.ModauApotheke.R

class ErrorDialog(private val context: Context,
                  private val onPositive: (DialogInterface) -> Unit = {}) {

    fun showErrorDialog(): Disposable {
        val dialog =
                context.styledAlertDialog().run {
                    setMessage(R.string.unknown_error_occurred)
                    // Back press and outside taps cannot close it, so only OK or disposal of the
                    // returned Disposable does.
                    setCancelable(false)
                    setPositiveButton(R.string.ok_label){dialog, _ ->
                        onPositive(dialog)
                        dialog.dismiss()
                    }

                }.show()
        (context as? BaseActivity)?.themer?.applyTheme(dialog)
        return Disposables.fromAction(ErrorDialogDismisser(dialog))
    }

}
