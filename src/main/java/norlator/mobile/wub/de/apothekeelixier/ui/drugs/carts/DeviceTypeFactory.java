/*
 * Wraps a DeviceType provider so that each get returns a new TabletChecker built from the current
 * DeviceType, while newInstance does the same from a value already in hand.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;

import javax.inject.Provider;

public final class DeviceTypeFactory implements Factory<TabletChecker> {
  private final Provider<DeviceType> deviceTypeProvider;

  public DeviceTypeFactory(Provider<DeviceType> deviceTypeProvider) {
    this.deviceTypeProvider = deviceTypeProvider;
  }

  @Override
  public TabletChecker get() {
    // Nothing is cached here, so the provider is asked again on every call.
    return newInstance(deviceTypeProvider.get());
  }

  public static DeviceTypeFactory create(Provider<DeviceType> deviceTypeProvider) {
    return new DeviceTypeFactory(deviceTypeProvider);
  }

  public static TabletChecker newInstance(DeviceType deviceType) {
    return new TabletChecker(deviceType);
  }
}
