/*
 * Declares one operation that builds a pharmacy's home screen and hands the finished view to a
 * callback instead of returning it.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business

import android.view.View
import android.view.ViewGroup
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails

interface HomeScreenManager {
    fun initHomeScreen(height: Int, width: Int, parent: ViewGroup, pharmacy: PharmacyDetails, onHomeScreenReady: (View) -> Unit)
}
