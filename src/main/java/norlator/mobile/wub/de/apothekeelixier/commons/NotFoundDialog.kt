/*
 * Shows an alert telling the user a resource was not found, which cannot be cancelled and whose
 * only OK button runs a caller callback and then closes it. When the context is a BaseActivity,
 * the shown dialog is registered with its dialog registry. The caller gets back a Disposable that
 * dismisses the dialog.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseActivity
import norlator.mobile.wub.de.apothekeelixier.utils.dialog.styledAlertDialog
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Action
import mobile.wub.de.ModauApotheke.R

/**
 * User notification on not found resource.
 *
 * @param context Activity context
 * @param onPositive action performed on positive button clicked
 */
class NotFoundDialog(
    private val context: Context,
    private val onPositive: (DialogInterface) -> Unit = NoOpDialogConsumer
) {

    /**
     * Default callback that ignores the dialog, so OK only closes it.
     */
    private object NoOpDialogConsumer : (DialogInterface) -> Unit {
        override fun invoke(p1: DialogInterface) = consume(p1)
        private fun consume(di: DialogInterface) = Unit
    }

    /**
     * Disposing the returned handle dismisses the dialog; with a context that is not a
     * BaseActivity, the dialog is shown but not registered.
     */
    fun showNotFoundDialog(): Disposable {
        return context.styledAlertDialog()
            .apply {
                setTitle(R.string.dialog_not_found_title)
                setMessage(R.string.dialog_not_found_body)
                setCancelable(false)
                // onPositive runs before the dismiss, so it receives a dialog that is still
                // showing.
                setPositiveButton(R.string.ok_label, { di: DialogInterface, _: Int ->
                    onPositive(di)
                    di.dismiss()
                })
            }
            .show()
            .let { (context as? BaseActivity)?.dialogRegistry?.register(it); it }
            .let { Disposables.fromAction(NotFoundDialogDismissAction(it)) }
    }

    private class NotFoundDialogDismissAction(private val dialog: AlertDialog) : Action {
        override fun run() {
            dialog.dismiss()
        }
    }
}
