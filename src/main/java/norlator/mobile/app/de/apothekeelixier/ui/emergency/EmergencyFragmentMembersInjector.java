/*
 * Fills the view model factory and device type fields of an EmergencyFragment from two providers
 * kept since construction. injectMembers takes one value from each provider per call. The factory
 * is assigned inline, while the device type goes through its static setter, and both static
 * setters can also be used on their own.
 */
package norlator.mobile.app.de.apothekeelixier.ui.emergency;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;

public final class EmergencyFragmentMembersInjector implements MembersInjector<EmergencyFragment> {
  public static MembersInjector<EmergencyFragment> create(final Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      final Provider<DeviceType> deviceTypeProvider) {
    return new EmergencyFragmentMembersInjector(viewModelFactoryProvider, deviceTypeProvider);
  }

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeviceType> deviceTypeProvider;

  public EmergencyFragmentMembersInjector(final Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      final Provider<DeviceType> deviceTypeProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deviceTypeProvider = deviceTypeProvider;
  }

  @Override
  public void injectMembers(final EmergencyFragment instance) {
    // Writes the field directly rather than calling injectViewModelFactory, which has the same
    // effect.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    injectDeviceType(instance, deviceTypeProvider.get());
  }

  public static void injectViewModelFactory(final EmergencyFragment instance, final ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDeviceType(final EmergencyFragment instance, final DeviceType deviceType) {
    instance.deviceType = deviceType;
  }
}
