/*
 * Starts the pharmacy search help screen, choosing the Land subclass on tablets and the base
 * activity otherwise.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.pharmacysearchhelp

import android.content.Context
import android.content.Intent
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType

class PharmacySearchHelpLauncher(
    private val context: Context,
    private val deviceType: DeviceType
) {
    fun launch() {
        context.startActivity(
            Intent(
                context,
                if (deviceType.isTablet) {
                    PharmacySearchHelpActivityLand::class.java
                } else {
                    PharmacySearchHelpActivity::class.java
                }
            )
        )
    }
}
