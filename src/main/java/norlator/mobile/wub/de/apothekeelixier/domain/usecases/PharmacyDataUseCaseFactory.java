/*
 * Builds a GetCurrentPharmacyUseCase from a PharmacyManager for dependency injection; get()
 * resolves the manager through its provider and newInstance() constructs a new use case on every
 * call.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager;

import javax.inject.Provider;

/**
 * Its output type is taken as a provider input by both PharmacyUseCaseFactory and
 * ProfileUseCaseFactory.
 */
public final class PharmacyDataUseCaseFactory implements Factory<GetCurrentPharmacyUseCase> {
  private final Provider<PharmacyManager> pharmacyManagerProvider;

  public PharmacyDataUseCaseFactory(Provider<PharmacyManager> pharmacyManagerProvider) {
    this.pharmacyManagerProvider = pharmacyManagerProvider;
  }

  public static PharmacyDataUseCaseFactory create(
      Provider<PharmacyManager> pharmacyManagerProvider) {
    return new PharmacyDataUseCaseFactory(pharmacyManagerProvider);
  }

  public static GetCurrentPharmacyUseCase newInstance(PharmacyManager pharmacyManager) {
    return new GetCurrentPharmacyUseCase(pharmacyManager);
  }

  @Override
  public GetCurrentPharmacyUseCase get() {
    return newInstance(pharmacyManagerProvider.get());
  }
}
