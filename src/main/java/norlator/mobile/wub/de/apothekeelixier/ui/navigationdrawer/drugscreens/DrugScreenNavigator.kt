/*
 * Turns a drawer navigation item into one of the drug screens, after checking that the item's
 * feature is switched on in the pharmacy's app config. Each handled item first records a screen
 * event on the tracker, then hands off to a phone or tablet navigation chosen from the device
 * type. That navigation is built lazily, so nothing is created for items that get rejected.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.drugscreens

import androidx.appcompat.app.AppCompatActivity
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation

class DrugScreenNavigator(
    private val activity: AppCompatActivity,
    private val trackingManager: ScreenTracker2,
    private val deviceType: DeviceType
) {
    /**
     * Built on the first navigateTo call that passes the feature check; tablets get
     * TabletDrugScreensNavigation, phones get PhoneDrugScreensNavigation, and that choice stays
     * fixed for this navigator's lifetime.
     */
    private val navigation: DeviceSpecificDrugScreensNavigation by lazy {
        if (deviceType.isTablet) TabletDrugScreensNavigation(activity) else PhoneDrugScreensNavigation(activity)
    }

    /**
     * Returns false only when the item's feature flag is off. Every other item returns true,
     * including items outside this list that show nothing. For example, LEAFLET with
     * leaflet.enabled false returns false without tracking or navigating.
     */
    fun navigateTo(navigationItem: AppNavigation, pharmacyDetails: PharmacyDetails): Boolean {
        pharmacyDetails.run {

            val isFeatureEnabled: Boolean = when (navigationItem) {
                AppNavigation.PREORDER -> true
                // These three items share the mydrugs flag and open the same screen.
                AppNavigation.PLANNER, AppNavigation.PLANNER_PLUS, AppNavigation.MY_MEDICINES -> pharmacyDetails.appConfig.mydrugs.enabled
                AppNavigation.LEAFLET -> pharmacyDetails.appConfig.leaflet.enabled
                AppNavigation.INTERACTIONS -> pharmacyDetails.appConfig.interactionCheck.enabled
                AppNavigation.REMINDERS -> true
                else -> true
            }

            if (!isFeatureEnabled) return false

            // Tracking runs before the screen opens. REMINDERS opens its screen with no tracking
            // call.
            when (navigationItem) {
                AppNavigation.PREORDER -> {
                    trackingManager.showReservation()
                    navigation.showPreorder()
                }
                AppNavigation.PLANNER, AppNavigation.PLANNER_PLUS, AppNavigation.MY_MEDICINES -> {
                    trackingManager.showMyMedicines()
                    navigation.showMyDrugs()
                }
                AppNavigation.LEAFLET -> {
                    trackingManager.showPackageInsert()
                    navigation.showLeaflet()
                }
                AppNavigation.INTERACTIONS -> {
                    trackingManager.showInteractionCheck()
                    navigation.showInteractions()
                }
                AppNavigation.REMINDERS -> navigation.showReminders()

                else -> Unit
            }

            return true // true indicates, that item was handled
        }

    }

    companion object {
        /**
         * Fixed order of the drug items, exposed through getDrawerItems.
         */
        private val drawerItems = listOf(
            AppNavigation.PREORDER,
            AppNavigation.PLANNER,
            AppNavigation.PLANNER_PLUS,
            AppNavigation.LEAFLET,
            AppNavigation.INTERACTIONS,
            AppNavigation.MY_MEDICINES,
            AppNavigation.REMINDERS
        )

        fun getDrawerItems() = drawerItems
    }
}
