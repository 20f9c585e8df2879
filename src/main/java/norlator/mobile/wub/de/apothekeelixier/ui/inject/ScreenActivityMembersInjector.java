/*
 * Copies three values into a MagazinesFragment: a device type, a view-model factory and a
 * navigation drawer controller. Each value comes from a provider given to the constructor.
 * injectMembers asks each provider for a value on every call and passes it to a static setter.
 * Because the setters assign the fields directly, those fields must be visible from this package.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.inject;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.NavigationDrawerController;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ScreenActivityMembersInjector implements MembersInjector<MagazinesFragment> {
  /**
   * Sets the fields in a fixed order: device type, view-model factory, navigation helper. If a
   * provider throws, the fields after it stay unchanged.
   */
  @Override
  public void injectMembers(MagazinesFragment instance) {
    injectDeviceType(instance, deviceTypeProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
  }

  public ScreenActivityMembersInjector(Provider<DeviceType> deviceTypeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationDrawerController> navigationHelperProvider) {
    this.deviceTypeProvider = deviceTypeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationHelperProvider = navigationHelperProvider;
  }

  private Provider<DeviceType> deviceTypeProvider;

  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private Provider<NavigationDrawerController> navigationHelperProvider;

  /**
   * The static setters let one field be set without building an injector or any providers.
   */
  public static void injectDeviceType(MagazinesFragment instance, DeviceType deviceType) {
    instance.deviceType = deviceType;
  }

  public static void injectViewModelFactory(MagazinesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigationHelper(MagazinesFragment instance,
      NavigationDrawerController navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }
}
