/*
 * Shows a prompt asking the user to turn on location. The negative button forwards to onNegative,
 * which does nothing by default. The positive button opens the system location settings screen.
 * The dialog is registered with the activity's dialog registry when the activity is a
 * BaseActivity. The returned Disposable dismisses it.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseActivity
import norlator.mobile.wub.de.apothekeelixier.utils.dialog.styledAlertDialog
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import mobile.wub.de.ModauApotheke.R

/**
 * Shows an alert dialog asking the user to enable location services.
 * When the user accepts, redirects them to the [Settings.ACTION_LOCATION_SOURCE_SETTINGS]
 * so they can enable them.
 */
class LocationDialog(
        private val activity: Activity,
        private val onNegative: (DialogInterface, Int) -> Unit = { _, _ -> }
) {

    fun showLocationDialog(): Disposable {
        // setCancelable(false) stops back presses and outside taps from closing it, so the user
        // has to pick one of the two buttons.
        val builder = activity.styledAlertDialog()
                .setTitle(R.string.dlg_location_needed_title)
                .setCancelable(false)
                .setMessage(R.string.dlg_location_needed_message)
                .setNegativeButton(R.string.dlg_location_needed_dismiss_text, onNegative)
                .setPositiveButton(R.string.dlg_location_needed_accept_text) { _, _ ->
                    val action = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    // Only the settings screen is opened; nothing here checks whether location was
                    // actually enabled when the user returns.
                    activity.startActivity(action)
                }

        val dialog = builder.show()
        (activity as? BaseActivity)?.dialogRegistry?.register(dialog)
        return Disposables.fromAction { dialog.dismiss() }
    }
}
