/*
 * Fills five fields of HomeScreenFragment: two home screen managers, a DeviceType, a
 * ViewModelProvider.Factory and an UpgradeDialogShower. injectMembers reads each provider once and
 * writes the result into the fragment through the static setters, in constructor-argument order. A
 * provider that throws stops the sequence, leaving the earlier fields already set. Each setter can
 * also be called alone with a value the caller already holds.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.homescreen;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.HomeScreenManager;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.business.HomeScreenManagerImpl;
import norlator.mobile.wub.de.apothekeelixier.ui.upgrade.UpgradeDialogShower;

import javax.inject.Provider;

public final class HomeScreenMembersInjector implements MembersInjector<HomeScreenFragment> {
  private final Provider<HomeScreenManager> homeScreenManagerProvider;

  /**
   * Holds the concrete HomeScreenManagerImpl, kept apart from the HomeScreenManager provider
   * above. The fragment receives each in its own field.
   */
  private final Provider<HomeScreenManagerImpl> newHomeScreenManagerProvider;

  /**
   * DeviceType is also a constructor input of LoadIssueCount in HomeScreenDeviceFactory. Whether
   * both get the same object depends on how the providers are bound.
   */
  private final Provider<DeviceType> deviceTypeProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<UpgradeDialogShower> appUpgradeRequiredScreenProvider;

  public HomeScreenMembersInjector(Provider<HomeScreenManager> homeScreenManagerProvider,
      Provider<HomeScreenManagerImpl> newHomeScreenManagerProvider,
      Provider<DeviceType> deviceTypeProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<UpgradeDialogShower> appUpgradeRequiredScreenProvider) {
    this.homeScreenManagerProvider = homeScreenManagerProvider;
    this.newHomeScreenManagerProvider = newHomeScreenManagerProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.appUpgradeRequiredScreenProvider = appUpgradeRequiredScreenProvider;
  }

  @Override
  public void injectMembers(HomeScreenFragment instance) {
    // No setter reads another field, so this order only decides which fields are already set if a
    // later provider throws.
    injectHomeScreenManager(instance, homeScreenManagerProvider.get());
    injectNewHomeScreenManager(instance, newHomeScreenManagerProvider.get());
    injectDeviceType(instance, deviceTypeProvider.get());
    injectViewModelFactory(instance, vmFactoryProvider.get());
    injectAppUpgradeRequiredScreen(instance, appUpgradeRequiredScreenProvider.get());
  }

  public static void injectHomeScreenManager(HomeScreenFragment instance,
      HomeScreenManager homeScreenManager) {
    instance.homeScreenManager = homeScreenManager;
  }

  public static void injectNewHomeScreenManager(HomeScreenFragment instance,
      HomeScreenManagerImpl newHomeScreenManager) {
    instance.newHomeScreenManager = newHomeScreenManager;
  }

  public static void injectDeviceType(HomeScreenFragment instance, DeviceType deviceType) {
    instance.deviceType = deviceType;
  }

  public static void injectViewModelFactory(HomeScreenFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectAppUpgradeRequiredScreen(HomeScreenFragment instance,
      UpgradeDialogShower appUpgradeRequiredScreen) {
    instance.appUpgradeRequiredScreen = appUpgradeRequiredScreen;
  }
}
