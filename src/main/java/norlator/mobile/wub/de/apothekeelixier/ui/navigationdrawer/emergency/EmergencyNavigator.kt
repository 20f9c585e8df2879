/*
 * Opens the emergency pharmacy screen in response to navigation requests, as long as the pharmacy
 * config has emergency search switched on. handleNavigation is the only public entry point. It
 * records a tracking event and then takes one of three private paths. Each path replaces the
 * current fragment with an EmergencyFragment on the activity's support fragment manager. The slide
 * direction depends on whether the device is a tablet. The widget path first looks up an existing
 * HomeScreenFragment and passes along the emergency pharmacy it reports.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.emergency

import android.location.Location
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import norlator.mobile.wub.de.apothekeelixier.commons.currentFragmentIs
import norlator.mobile.wub.de.apothekeelixier.commons.fragmentsMatching
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyAppConfig
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.emergency.EmergencyPharmacy
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2
import norlator.mobile.app.de.apothekeelixier.ui.emergency.EmergencyFragment
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.FragmentAnimations
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.ReplaceFragmentTransaction
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.SlideBottomTransition
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.SlideLeftTransition
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.HomeScreenFragment
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation

class EmergencyNavigator(
        private val activity: FragmentActivity,
        private val deviceType: DeviceType,
        private val trackingManager: ScreenTracker2
) {

    /**
     * Recomputed on every access from deviceType: tablets slide in from the bottom and all other
     * devices from the left.
     */
    private val presentation: FragmentAnimations
        get() {
            return if (deviceType.isTablet) {
                SlideBottomTransition.INSTANCE
            } else {
                SlideLeftTransition.INSTANCE
            }
        }

    /**
     * Read from the activity on each access instead of being stored at construction.
     */
    private val fragmentManager: FragmentManager
        get() {
            return activity.supportFragmentManager
        }


    private fun refreshHomeScreen() {
        // Takes the first fragment that matches; if there is no HomeScreenFragment, nothing is
        // shown, yet handleNavigation still returns true.
        val homeScreen = activity.supportFragmentManager.fragmentsMatching { it is HomeScreenFragment }.firstOrNull()
        // The pharmacy that the home screen reports may be null, and showEmergencyDialog then
        // builds the fragment with no pharmacy.
        homeScreen?.let { showEmergencyDialog((it as HomeScreenFragment).emergencyPharmacy()) }
    }

    private fun showEmergencyDialog(pharmacy: EmergencyPharmacy? = null) {
        // Skips the transaction when an EmergencyFragment is already current, so repeated taps do
        // not stack duplicate screens.
        if (!fragmentManager.currentFragmentIs(EmergencyFragment::class)) {
            ReplaceFragmentTransaction(
                    fragmentManager = fragmentManager,
                    fragment = EmergencyFragment.newInstance(pharmacy)).show(presentation)
        }
    }

    private fun showEmergencyResults(location: Location?) {
        // Unlike showEmergencyDialog, this path has no currentFragmentIs guard. The tag joins the
        // EMERGENCY_RESULTS constant with the fragment class.
        ReplaceFragmentTransaction(
                fragmentManager = fragmentManager,
                fragment = EmergencyFragment.newInstance(location = location),
                tag = "${AppNavigation.EMERGENCY_RESULTS} in ${EmergencyFragment::class.java}")
                .show(presentation)
    }

    /**
     * Handles navigation for emergency services when they are enabled.
     */
    fun handleNavigation(appNavigation: AppNavigation, config: PharmacyAppConfig, location: Location? = null): Boolean {
        // Returning false without tracking lets the caller handle the item some other way when the
        // search is disabled.
        if (!config.emergencyPharmacySearch.enabled) {
            return false
        }
        // Recorded once per call whenever the search is enabled, even for values that fall into
        // the empty else branch.
        trackingManager.showEmergencyService()
        when (appNavigation) {
            AppNavigation.EMERGENCY_WIDGET -> {
                refreshHomeScreen() // leads to showEmergencyDialog
            }
            // Tablets get the dialog with no pharmacy; phones get the results screen with a null
            // location, whatever location was passed in.
            AppNavigation.EMERGENCY ->
                if (deviceType.isTablet) {
                    showEmergencyDialog()
                } else {
                    showEmergencyResults(null)
                }
            AppNavigation.EMERGENCY_RESULTS -> {
                showEmergencyResults(location)
            }
            else -> {
            }
        }
        // True for every AppNavigation value once the search is enabled, including values that
        // navigate nowhere.
        return true
    }

}
