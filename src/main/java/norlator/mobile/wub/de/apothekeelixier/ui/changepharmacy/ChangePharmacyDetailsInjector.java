/*
 * Static setters write dependencies straight into the package-visible fields of
 * ChangePharmacyRootFragment, one field per method, so injection code can fill the fragment
 * without constructors. Each setter stores its argument as is, with no null check. The class is
 * abstract and never instantiated here, so these methods are only reached statically. Nothing
 * orders the calls, so the fragment holds all five values only after every setter has run and must
 * not read them before injection ends.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.upgrade.UpgradeDialogShower;

public abstract class ChangePharmacyDetailsInjector implements MembersInjector<ChangePharmacyRootFragment> {
    public static void setChangePharmacyDetailsVisibilityCallbacks(
            ChangePharmacyRootFragment changePharmacyRootFragment,
            FragmentBusyTracker changePharmacyDetailsVisibilityCallbacks) {
        // The field and parameter are both named changePharmacyDetailsVisibilityCallbacks but hold
        // a FragmentBusyTracker.
        changePharmacyRootFragment.changePharmacyDetailsVisibilityCallbacks = changePharmacyDetailsVisibilityCallbacks;
    }

    public static void setChangePharmacyScreenNavigation(
            ChangePharmacyRootFragment changePharmacyRootFragment,
            ChangePharmacyScreenNavigation changePharmacyScreenNavigation) {
        changePharmacyRootFragment.changePharmacyScreenNavigation = changePharmacyScreenNavigation;
    }

    public static void setCouldNotLoadOnlineDataScreen(
            ChangePharmacyRootFragment changePharmacyRootFragment,
            CouldNotLoadOnlineDataScreen couldNotLoadOnlineDataScreen) {
        changePharmacyRootFragment.couldNotLoadOnlineDataScreen = couldNotLoadOnlineDataScreen;
    }

    public static void setUpgradeRequiredScreen(ChangePharmacyRootFragment changePharmacyRootFragment,
                                                UpgradeDialogShower upgradeRequiredScreen) {
        changePharmacyRootFragment.upgradeRequiredScreen = upgradeRequiredScreen;
    }

    public static void setViewModelFactory(ChangePharmacyRootFragment changePharmacyRootFragment,
                                           ViewModelProvider.Factory viewModelFactory) {
        changePharmacyRootFragment.viewModelFactory = viewModelFactory;
    }
}
