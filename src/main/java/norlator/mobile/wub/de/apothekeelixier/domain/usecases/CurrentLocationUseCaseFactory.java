/*
 * Dagger factory that turns a provider of the app's LocationManager into CurrentLocationUseCase
 * objects. Each get() resolves the manager through the provider and constructs a new use case
 * around it.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.locationManager.LocationManager;

import javax.inject.Provider;

public final class CurrentLocationUseCaseFactory implements Factory<CurrentLocationUseCase> {
  private final Provider<LocationManager> managerProvider;

  public CurrentLocationUseCaseFactory(Provider<LocationManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  /**
   * Construction only stores the provider; it is not invoked here.
   */
  public static CurrentLocationUseCaseFactory create(Provider<LocationManager> managerProvider) {
    return new CurrentLocationUseCaseFactory(managerProvider);
  }

  public static CurrentLocationUseCase newInstance(LocationManager manager) {
    return new CurrentLocationUseCase(manager);
  }

  @Override
  public CurrentLocationUseCase get() {
    return newInstance(managerProvider.get());
  }
}
