/*
 * Dagger factory producing LocationEnabledCheckUseCase objects from a LocationManager provider.
 * The constructor stores the provider, and each get() invokes it once and passes the manager
 * through newInstance into a new use case.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.locationManager.LocationManager;

import javax.inject.Provider;

public final class LocationEnabledCheckUseCaseFactory implements Factory<LocationEnabledCheckUseCase> {
  private final Provider<LocationManager> managerProvider;

  public LocationEnabledCheckUseCaseFactory(Provider<LocationManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  /**
   * Wraps the provider only; calling this has no effect on the LocationManager.
   */
  public static LocationEnabledCheckUseCaseFactory create(Provider<LocationManager> managerProvider) {
    return new LocationEnabledCheckUseCaseFactory(managerProvider);
  }

  public static LocationEnabledCheckUseCase newInstance(LocationManager manager) {
    return new LocationEnabledCheckUseCase(manager);
  }

  @Override
  public LocationEnabledCheckUseCase get() {
    return newInstance(managerProvider.get());
  }
}
