/*
 * Shows a message that a connection is needed, which cannot be cancelled and offers Retry and
 * Cancel buttons that each run a caller callback and then close the dialog. When the context is a
 * BaseActivity, the shown dialog is registered with its dialog registry. The returned Disposable
 * dismisses the dialog when disposed.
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
 * Retry action on network issue.
 *
 * @param context Activity context
 * @param onPositive action performed on positive button clicked
 * @param onNegative action performed on negative button clicked
 */
open class RetryDialog(
    private val context: Context,
    private val onPositive: (DialogInterface) -> Unit,
    private val onNegative: (DialogInterface) -> Unit = NoOpCancelConsumer
) {

    /**
     * Default Cancel callback that does nothing, so Cancel only closes the dialog.
     */
    private object NoOpCancelConsumer : (DialogInterface) -> Unit {
        override fun invoke(p1: DialogInterface) = doNothing(p1)
        private fun doNothing(di: DialogInterface) = Unit
    }

    fun showRetryDialog(): Disposable {
        return context.styledAlertDialog()
            .apply {
                setMessage(R.string.need_connection)
                // Back and outside taps cannot close it, so Retry, Cancel or disposing the handle
                // are the only ways to close it.
                setCancelable(false)
                setPositiveButton(R.string.alert_dialog_retry, { di: DialogInterface, _: Int ->
                    onPositive(di)
                    di.dismiss()
                })
                setNegativeButton(R.string.cancel_label, { di: DialogInterface, _: Int ->
                    onNegative(di)
                    di.dismiss()
                })
            }
            .show()
            .let { (context as? BaseActivity)?.dialogRegistry?.register(it); it }
            .let { Disposables.fromAction(RetryDialogDismissAction(it)) }
    }

    private class RetryDialogDismissAction(private val dialog: AlertDialog) : Action {
        override fun run() {
            dialog.dismiss()
        }
    }

}
