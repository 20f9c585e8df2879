/*
 * Copies dependencies into the fields of a ChangePharmacyDetailsFragment, with one static setter
 * for each field, for use by a Dagger MembersInjector. Each method writes its argument straight
 * into the instance field. There is no null check and no return value, so a later call replaces
 * whatever an earlier call stored.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.ChangePharmacyScreenNavigation;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.PharmacyMarkerFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.upgrade.UpgradeDialogShower;

/**
 * The class is abstract and has only static members, so callers use the setters without creating
 * an instance. The fragment's fields must be visible from this package for the assignments to
 * compile.
 */
public abstract class ChangePharmacyMembersInjector
    implements MembersInjector<ChangePharmacyDetailsFragment> {

  public static void injectScreenNavigation(ChangePharmacyDetailsFragment instance,
      ChangePharmacyScreenNavigation screenNavigation) {
    instance.screenNavigation = screenNavigation;
  }

  public static void injectViewModelFactory(ChangePharmacyDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDeviceType(ChangePharmacyDetailsFragment instance,
      DeviceType deviceType) {
    instance.deviceType = deviceType;
  }

  public static void injectUpgradeRequiredScreen(ChangePharmacyDetailsFragment instance,
      UpgradeDialogShower upgradeRequiredScreen) {
    instance.upgradeRequiredScreen = upgradeRequiredScreen;
  }

  public static void injectMarkerOptionsGenerator(ChangePharmacyDetailsFragment instance,
      PharmacyMarkerFactory markerOptionsGenerator) {
    instance.markerOptionsGenerator = markerOptionsGenerator;
  }

  public static void injectChangePharmacyIndividualAppScreen(
      ChangePharmacyDetailsFragment instance,
      IndividualAppDialog changePharmacyIndividualAppScreen) {
    instance.changePharmacyIndividualAppScreen = changePharmacyIndividualAppScreen;
  }
}
