/*
 * Opens the pharmacy services screen when the config allows it, replacing the current fragment
 * with a slide-from-bottom transition and reporting the screen to the tracker.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyAppConfig
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.ReplaceFragmentTransaction
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.SlideBottomTransition
import norlator.mobile.wub.de.apothekeelixier.ui.pharmacyservices.PharmacyServicesFragment

class ServiceCatalogPresenter(
    private val activity: AppCompatActivity,
    private val trackingManager: ScreenTracker2
) {
    fun showServiceCatalog(config: PharmacyAppConfig): Boolean {
        // With the catalog disabled it returns false at once: no fragment change and no tracking
        // call.
        if (!config.serviceCatalogItems.enabled) {
            return false
        }
        val serviceCatalogFragment = PharmacyServicesFragment.newInstance()
        ReplaceFragmentTransaction(getFragmentManager(), serviceCatalogFragment).show(
            SlideBottomTransition.INSTANCE
        )
        // Tracked only after the transaction has been requested, and only when true is returned.
        trackingManager.showServices()

        return true
    }

    private fun getFragmentManager(): FragmentManager {
        return activity.supportFragmentManager
    }
}
