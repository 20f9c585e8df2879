/*
 * Assigns a DeviceType taken from the stored provider to the deviceType field of a
 * TabletAwareDialogFragment whenever injectMembers runs.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.base;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;

import javax.inject.Provider;

/**
 * a class to inject device type into dialog fragments
 */
public final class DeviceTypeMembersInjector implements MembersInjector<TabletAwareDialogFragment> {
  private final Provider<DeviceType> deviceTypeProvider;

  public DeviceTypeMembersInjector(Provider<DeviceType> deviceTypeProvider) {
    this.deviceTypeProvider = deviceTypeProvider;
  }

  @Override
  public void injectMembers(TabletAwareDialogFragment instance) {
    injectDeviceType(instance, deviceTypeProvider.get());
  }

  public static void injectDeviceType(TabletAwareDialogFragment instance, DeviceType deviceType) {
    // Can also be used on its own to set the field without a provider; the previous value is
    // replaced.
    instance.deviceType = deviceType;
  }
}
