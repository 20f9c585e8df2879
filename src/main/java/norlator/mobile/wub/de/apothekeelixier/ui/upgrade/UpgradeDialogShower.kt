/*
 * Shows at most one UpgradeAppDialog per activity, found by its class name as the fragment tag,
 * and returns a Disposable whose disposal dismisses it. If a dialog with that tag already exists,
 * it is reused and not shown again, so repeated calls share one dialog.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.upgrade

import androidx.appcompat.app.AppCompatActivity
import norlator.mobile.wub.de.apothekeelixier.commons.show
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class UpgradeDialogShower(private val appCompatActivity: AppCompatActivity) : () -> Disposable {

    override fun invoke(): Disposable {
        val fm = appCompatActivity.supportFragmentManager

        val tag = UpgradeAppDialog::class.java.name
        val existing = fm.findFragmentByTag(tag)
        val dlg = existing as? UpgradeAppDialog ?: UpgradeAppDialog()
        if (existing == null) {
            dlg.show(fm, tag)
        }
        return Disposables.fromRunnable(DismissDialogRunnable(dlg))
    }

    private class DismissDialogRunnable(private val dialog: UpgradeAppDialog) : Runnable {
        override fun run() {
            // Allowing state loss keeps disposal from throwing after the activity has saved its
            // state.
            dialog.dismissAllowingStateLoss()
        }
    }
}
