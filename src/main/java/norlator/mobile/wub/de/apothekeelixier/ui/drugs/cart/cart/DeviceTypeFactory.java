/*
 * Builds a TabletChecker by wrapping a DeviceType taken from a provider, so Dagger can inject it.
 * The static create and newInstance let wiring code make the factory or the checker directly, and
 * get asks the provider for a DeviceType on every call.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;

import javax.inject.Provider;

public final class DeviceTypeFactory implements Factory<TabletChecker> {
  private final Provider<DeviceType> deviceTypeProvider;

  public DeviceTypeFactory(Provider<DeviceType> deviceTypeProvider) {
    this.deviceTypeProvider = deviceTypeProvider;
  }

  public static DeviceTypeFactory create(Provider<DeviceType> deviceTypeProvider) {
    return new DeviceTypeFactory(deviceTypeProvider);
  }

  public static TabletChecker newInstance(DeviceType deviceType) {
    return new TabletChecker(deviceType);
  }

  @Override
  public TabletChecker get() {
    // Each call constructs a new TabletChecker, so two injections get two checkers even if the
    // provider hands back the same DeviceType.
    return newInstance(deviceTypeProvider.get());
  }
}
