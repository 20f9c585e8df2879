/*
 * Dagger factory that builds a RatingUseCase from a VersionChecker and a DeviceType. get()
 * resolves both providers and constructs a new use case on every call, while newInstance builds
 * one from instances the caller already holds.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.rating.usecase;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.version.VersionChecker;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;

import javax.inject.Provider;

public final class RatingDeviceFactory implements Factory<RatingUseCase> {
  private final Provider<VersionChecker> ratingManagerProvider;

  private final Provider<DeviceType> deviceTypeProvider;

  public RatingDeviceFactory(Provider<VersionChecker> ratingManagerProvider,
      Provider<DeviceType> deviceTypeProvider) {
    this.ratingManagerProvider = ratingManagerProvider;
    this.deviceTypeProvider = deviceTypeProvider;
  }

  @Override
  public RatingUseCase get() {
    // Providers are resolved in constructor order, version checker before device type, so any side
    // effects of resolving them happen in that order.
    return newInstance(ratingManagerProvider.get(), deviceTypeProvider.get());
  }

  public static RatingDeviceFactory create(Provider<VersionChecker> ratingManagerProvider,
      Provider<DeviceType> deviceTypeProvider) {
    return new RatingDeviceFactory(ratingManagerProvider, deviceTypeProvider);
  }

  public static RatingUseCase newInstance(VersionChecker ratingManager, DeviceType deviceType) {
    return new RatingUseCase(ratingManager, deviceType);
  }
}
