/*
 * Adapts an AlertDialog to an RxJava Action, so disposing a Disposable built from it dismisses
 * that dialog.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.settings

import androidx.appcompat.app.AlertDialog
import io.reactivex.functions.Action

internal class DismissAction(private val dialog: AlertDialog) : Action {
    override fun run() {
        dialog.dismiss()
    }
}
