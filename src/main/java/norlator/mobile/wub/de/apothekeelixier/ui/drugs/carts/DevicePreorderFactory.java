/*
 * Builds TabletFirstOpenCartIdMaybe objects for Dagger from a DeviceType and a
 * FirstOpenCartIdMaybe, which is the type PreorderHistoryFactory produces. create wraps the two
 * providers for use through get, and newInstance takes values that are already resolved.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;

import javax.inject.Provider;

public final class DevicePreorderFactory implements Factory<TabletFirstOpenCartIdMaybe> {
  private final Provider<DeviceType> deviceTypeProvider;

  private final Provider<FirstOpenCartIdMaybe> mappingProvider;

  public DevicePreorderFactory(Provider<DeviceType> deviceTypeProvider,
      Provider<FirstOpenCartIdMaybe> mappingProvider) {
    this.deviceTypeProvider = deviceTypeProvider;
    this.mappingProvider = mappingProvider;
  }

  @Override
  public TabletFirstOpenCartIdMaybe get() {
    // DeviceType is fetched before FirstOpenCartIdMaybe, and both go to the constructor in that
    // order, so each get call yields a new instance.
    return newInstance(deviceTypeProvider.get(), mappingProvider.get());
  }

  public static DevicePreorderFactory create(Provider<DeviceType> deviceTypeProvider,
      Provider<FirstOpenCartIdMaybe> mappingProvider) {
    return new DevicePreorderFactory(deviceTypeProvider, mappingProvider);
  }

  public static TabletFirstOpenCartIdMaybe newInstance(DeviceType deviceType,
      FirstOpenCartIdMaybe mapping) {
    return new TabletFirstOpenCartIdMaybe(deviceType, mapping);
  }
}
