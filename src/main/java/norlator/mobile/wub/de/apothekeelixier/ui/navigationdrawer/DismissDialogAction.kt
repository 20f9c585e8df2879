/*
 * Wraps an AlertDialog as an RxJava Action that dismisses it when run.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer

import androidx.appcompat.app.AlertDialog
import io.reactivex.functions.Action

internal class DismissDialogAction(private val dialog: AlertDialog) : Action {

    override fun run() = dialog.dismiss()
}
