/*
 * Supplies Dagger with CartListUseCase objects built from a PreorderManager and a DeviceType, each
 * taken from its own injected provider. get() resolves both on every call, so a new use case is
 * returned each time.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager;

import javax.inject.Provider;

public final class PreorderDeviceUseCaseFactory implements Factory<CartListUseCase> {
  private final Provider<PreorderManager> preorderManagerProvider;

  private final Provider<DeviceType> deviceTypeProvider;

  public PreorderDeviceUseCaseFactory(Provider<PreorderManager> preorderManagerProvider,
      Provider<DeviceType> deviceTypeProvider) {
    this.preorderManagerProvider = preorderManagerProvider;
    this.deviceTypeProvider = deviceTypeProvider;
  }

  @Override
  public CartListUseCase get() {
    // The PreorderManager is resolved before the DeviceType, because Java evaluates arguments left
    // to right.
    return newInstance(preorderManagerProvider.get(), deviceTypeProvider.get());
  }

  public static PreorderDeviceUseCaseFactory create(Provider<PreorderManager> preorderManagerProvider,
      Provider<DeviceType> deviceTypeProvider) {
    return new PreorderDeviceUseCaseFactory(preorderManagerProvider, deviceTypeProvider);
  }

  /**
   * The order is manager, then device type, matching the CartListUseCase constructor.
   */
  public static CartListUseCase newInstance(PreorderManager preorderManager, DeviceType deviceType) {
    return new CartListUseCase(preorderManager, deviceType);
  }
}
