/*
 * Builds a PharmacyDetailsStateUseCase on top of a GetCurrentPharmacyUseCase, a type
 * PharmacyDataUseCaseFactory builds; get() resolves that use case via its provider and
 * newInstance() constructs a new state use case on each call.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PharmacyUseCaseFactory implements Factory<PharmacyDetailsStateUseCase> {
  private final Provider<GetCurrentPharmacyUseCase> pharmacyDataProvider;

  public PharmacyUseCaseFactory(Provider<GetCurrentPharmacyUseCase> pharmacyDataProvider) {
    this.pharmacyDataProvider = pharmacyDataProvider;
  }

  public static PharmacyUseCaseFactory create(
      Provider<GetCurrentPharmacyUseCase> pharmacyDataProvider) {
    return new PharmacyUseCaseFactory(pharmacyDataProvider);
  }

  public static PharmacyDetailsStateUseCase newInstance(GetCurrentPharmacyUseCase pharmacyData) {
    return new PharmacyDetailsStateUseCase(pharmacyData);
  }

  @Override
  public PharmacyDetailsStateUseCase get() {
    // The provider is queried anew on each call.
    return newInstance(pharmacyDataProvider.get());
  }
}
