/*
 * Builds a PharmacyColorHexUseCase from a PharmacyColorResolver for dependency injection. get()
 * asks the provider for the resolver and newInstance() constructs a new use case around it each
 * time; newInstance() is also public, for direct construction without a provider.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyColorResolver;

import javax.inject.Provider;

public final class PharmacyBusinessUseCaseFactory implements Factory<PharmacyColorHexUseCase> {
  private final Provider<PharmacyColorResolver> pharmacyBusinessProvider;

  public PharmacyBusinessUseCaseFactory(Provider<PharmacyColorResolver> pharmacyBusinessProvider) {
    this.pharmacyBusinessProvider = pharmacyBusinessProvider;
  }

  public static PharmacyBusinessUseCaseFactory create(
      Provider<PharmacyColorResolver> pharmacyBusinessProvider) {
    return new PharmacyBusinessUseCaseFactory(pharmacyBusinessProvider);
  }

  public static PharmacyColorHexUseCase newInstance(PharmacyColorResolver pharmacyBusiness) {
    return new PharmacyColorHexUseCase(pharmacyBusiness);
  }

  @Override
  public PharmacyColorHexUseCase get() {
    // The resolver is looked up through the provider on every call, never stored in this factory.
    return newInstance(pharmacyBusinessProvider.get());
  }
}
