/*
 * Supplies static setters that write an ActionDialogLauncher, a DeviceType and a
 * ViewModelProvider.Factory into a UserDataFragment. They match three of the setters that
 * SpecialOffersTermsInjector provides for OffersFragments, without the terms launcher and
 * navigation drawer. Each setter assigns one field directly with no null check, so the order of
 * the calls does not matter.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.settings.profile;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;
import norlator.mobile.wub.de.apothekeelixier.ui.actiondialog.ActionDialogLauncher;

public final class ReservationScreenInjector implements MembersInjector<UserDataFragment> {
  @Override
  public void injectMembers(UserDataFragment instance) {
    // Members are assigned through the static setters below.
  }

  public static void setAnimatedActionScreen(UserDataFragment instance,
      ActionDialogLauncher animatedActionScreen) {
    instance.animatedActionScreen = animatedActionScreen;
  }

  public static void setDeviceType(UserDataFragment instance, DeviceType deviceType) {
    instance.deviceType = deviceType;
  }

  public static void setViewModelFactory(UserDataFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
