/*
 * Builds PharmacyLocationsUseCase for Dagger around the PharmacySearchRepository that an injected
 * provider supplies.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacySearchRepository;

import javax.inject.Provider;

public final class PharmacyUseCaseFactory2 implements Factory<PharmacyLocationsUseCase> {
  private final Provider<PharmacySearchRepository> pharmacyProvider;

  public PharmacyUseCaseFactory2(Provider<PharmacySearchRepository> pharmacyProvider) {
    this.pharmacyProvider = pharmacyProvider;
  }

  @Override
  public PharmacyLocationsUseCase get() {
    // Every call fetches the repository from the provider and makes a new use case; whether those
    // use cases share one repository is set by the binding's scope.
    return newInstance(pharmacyProvider.get());
  }

  public static PharmacyUseCaseFactory2 create(Provider<PharmacySearchRepository> pharmacyProvider) {
    return new PharmacyUseCaseFactory2(pharmacyProvider);
  }

  public static PharmacyLocationsUseCase newInstance(PharmacySearchRepository pharmacy) {
    return new PharmacyLocationsUseCase(pharmacy);
  }
}
