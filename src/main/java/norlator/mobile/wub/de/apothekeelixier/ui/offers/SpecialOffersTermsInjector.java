/*
 * Offers static setters that assign five collaborators to an OffersFragments instance: a
 * DeviceType, an ActionDialogLauncher, a ViewModelProvider.Factory, a TermsDialogLauncher and a
 * NavigationDrawer. Each setter writes exactly one field without a null check, so the setters are
 * independent and can be called in any order.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.offers;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;
import norlator.mobile.wub.de.apothekeelixier.ui.actiondialog.ActionDialogLauncher;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.NavigationDrawer;

public final class SpecialOffersTermsInjector implements MembersInjector<OffersFragments> {
  @Override
  public void injectMembers(OffersFragments instance) {
    // Members are assigned through the static setters below.
  }

  public static void setDeviceType(OffersFragments instance, DeviceType deviceType) {
    instance.deviceType = deviceType;
  }

  public static void setAnimatedActionScreen(OffersFragments instance,
      ActionDialogLauncher animatedActionScreen) {
    instance.animatedActionScreen = animatedActionScreen;
  }

  /**
   * The field is typed as the AndroidX ViewModelProvider.Factory interface, so any implementation
   * of that interface can be supplied.
   */
  public static void setViewModelFactory(OffersFragments instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The TermsDialogLauncher comes from this package, unlike the ActionDialogLauncher set above,
   * which comes from the actiondialog package.
   */
  public static void setSpecialOffersTermsScreen(OffersFragments instance,
      TermsDialogLauncher specialOffersTermsScreen) {
    instance.specialOffersTermsScreen = specialOffersTermsScreen;
  }

  public static void setNavigationDrawer(OffersFragments instance,
      NavigationDrawer navigationDrawer) {
    instance.navigationDrawer = navigationDrawer;
  }

}
