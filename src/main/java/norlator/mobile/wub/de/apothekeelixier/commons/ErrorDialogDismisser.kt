/*
 * RxJava Action that dismisses the wrapped AlertDialog when run; ErrorDialog wraps it in its
 * returned Disposable.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import androidx.appcompat.app.AlertDialog
import io.reactivex.functions.Action

internal class ErrorDialogDismisser(private val dialog: AlertDialog) : Action {
    override fun run() {
        dialog.dismiss()
    }
}
