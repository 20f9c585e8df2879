/*
 * Builds CartListItemsSingle objects for Dagger from one AllCartsSingle and one DeviceType. A
 * graph holds the factory returned by create and calls get, while code that already has both
 * values calls newInstance.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;

import javax.inject.Provider;

public final class DeviceDrugFactory implements Factory<CartListItemsSingle> {
  private final Provider<AllCartsSingle> itemProvider;

  private final Provider<DeviceType> deviceTypeProvider;

  public DeviceDrugFactory(Provider<AllCartsSingle> itemProvider,
      Provider<DeviceType> deviceTypeProvider) {
    this.itemProvider = itemProvider;
    this.deviceTypeProvider = deviceTypeProvider;
  }

  @Override
  public CartListItemsSingle get() {
    // Both providers are asked on each call, AllCartsSingle first, so every get returns a new
    // CartListItemsSingle.
    return newInstance(itemProvider.get(), deviceTypeProvider.get());
  }

  public static DeviceDrugFactory create(Provider<AllCartsSingle> itemProvider,
      Provider<DeviceType> deviceTypeProvider) {
    return new DeviceDrugFactory(itemProvider, deviceTypeProvider);
  }

  public static CartListItemsSingle newInstance(AllCartsSingle itemProvider,
      DeviceType deviceType) {
    return new CartListItemsSingle(itemProvider, deviceType);
  }
}
