/*
 * Explains in a dialog that cannot be cancelled why the app needs location access, before asking
 * the system for the permissions. OK triggers the runtime permission request, and the negative
 * button hands off to the caller's onNegative. When the activity is a BaseActivity, the shown
 * dialog is registered with its dialog registry. The returned Disposable dismisses the dialog when
 * disposed.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseActivity
import norlator.mobile.wub.de.apothekeelixier.utils.dialog.styledAlertDialog
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Action
import mobile.wub.de.ModauApotheke.R

/**
 * Explains why app needs location permission.
 *
 * @param activity Activity context
 * @param permissions requested permissions, we need location only by default
 * @param onNegative is called when dialog is dismissed negatively
 */
class PermissionRationale(
    private val activity: Activity,
    private val permissions: Array<String> = defaultPermissions,
    private val onNegative: (DialogInterface, Int) -> Unit = NoOpDialogClickListener
) {

    companion object {
        /**
         * Fine and coarse location are requested together unless the caller passes its own array.
         */
        private val defaultPermissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    /**
     * Default negative handler; the button still closes the dialog, because AlertDialog dismisses
     * itself on a button click.
     */
    private object NoOpDialogClickListener : (DialogInterface, Int) -> Unit {
        override fun invoke(di: DialogInterface, i: Int) {
            ignore(di, i)
        }

        private fun ignore(di: DialogInterface, i: Int) = Unit
    }

    fun showPermissionRationale(): Disposable {
        return activity.styledAlertDialog()
            .apply {
                setTitle(R.string.dlg_location_needed_title)
                setMessage(R.string.permission_location)
                // Back and outside taps cannot close it, so the user must pick one of the two
                // buttons.
                setCancelable(false)
                setNegativeButton(R.string.dlg_location_needed_dismiss_text, onNegative)
                // Request code 0 is the value the activity's permission result callback will
                // receive for this request.
                setPositiveButton(R.string.ok_label, { _, _ ->
                    ActivityCompat.requestPermissions(activity, permissions, 0)
                })
            }
            .show()
            .let { (activity as? BaseActivity)?.dialogRegistry?.register(it); it }
            .let { Disposables.fromAction(DismissDialogAction(it)) }
    }

    private class DismissDialogAction(private val dialog: AlertDialog) : Action {
        override fun run() {
            dialog.dismiss()
        }
    }

}
