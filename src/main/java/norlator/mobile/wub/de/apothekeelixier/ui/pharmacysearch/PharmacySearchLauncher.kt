/*
 * Opens the pharmacy search screen for the given device type, then finishes the current activity
 * so the search screen takes its place.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.pharmacysearch

import androidx.appcompat.app.AppCompatActivity
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType

class PharmacySearchLauncher(
    private val activity: AppCompatActivity,
    private val deviceType: DeviceType
) {
    fun launch() {
        PharmacySearchActivity.launch(activity, deviceType)
        activity.finish()
    }
}
