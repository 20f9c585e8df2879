/*
 * RxJava Action that dismisses the wrapped AlertDialog when run, for Disposable-based dialog
 * teardown.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import androidx.appcompat.app.AlertDialog
import io.reactivex.functions.Action

internal class DialogDismisser(private val dialog: AlertDialog) : Action {
    override fun run() {
        dialog.dismiss()
    }
}
