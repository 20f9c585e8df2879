/*
 * Static setters used by Dagger members injection to write four fields of PharmacySearchActivity:
 * the device type, the onboarding manager, the help-screen launcher and the themer. Each setter is
 * a bare field assignment that depends on no other, so they can run in any order.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.pharmacysearch;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;
import norlator.mobile.wub.de.apothekeelixier.modules.onboarding.OnboardingManager;
import norlator.mobile.wub.de.apothekeelixier.ui.Themer;
import norlator.mobile.wub.de.apothekeelixier.ui.pharmacysearchhelp.PharmacySearchHelpLauncher;

public abstract class PharmacySearchActivityMembersInjector implements MembersInjector<PharmacySearchActivity> {
    public static void injectDeviceType(PharmacySearchActivity pharmacySearchActivity, DeviceType deviceType) {
        pharmacySearchActivity.deviceType = deviceType;
    }

    public static void injectOnboardingManager(PharmacySearchActivity pharmacySearchActivity, OnboardingManager onboardingManager) {
        pharmacySearchActivity.onboardingManager = onboardingManager;
    }

    /**
     * The PharmacySearchHelpLauncher is stored in the field named pharmacySearchHelpScreen. The
     * method name follows that field, not the parameter type.
     */
    public static void injectPharmacySearchHelpScreen(PharmacySearchActivity pharmacySearchActivity, PharmacySearchHelpLauncher pharmacySearchHelpLauncher) {
        pharmacySearchActivity.pharmacySearchHelpScreen = pharmacySearchHelpLauncher;
    }

    public static void injectThemer(PharmacySearchActivity pharmacySearchActivity, Themer themer) {
        pharmacySearchActivity.themer = themer;
    }
}
