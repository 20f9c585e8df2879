/*
 * Provides DaysSinceEpochUseCase to Dagger, built from a PharmacyStorageRepository that an
 * injected provider returns.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.persistence.pharmacysearch.PharmacyStorageRepository;

import javax.inject.Provider;

public final class PharmacySearchUseCaseFactory2 implements Factory<DaysSinceEpochUseCase> {
  private final Provider<PharmacyStorageRepository> pharmacySearchProvider;

  public PharmacySearchUseCaseFactory2(
      Provider<PharmacyStorageRepository> pharmacySearchProvider) {
    this.pharmacySearchProvider = pharmacySearchProvider;
  }

  @Override
  public DaysSinceEpochUseCase get() {
    // Resolves the repository on each call and returns a new use case. VersionUseCaseFactory
    // depends on a provider of DaysSinceEpochUseCase, the type made here.
    return newInstance(pharmacySearchProvider.get());
  }

  public static PharmacySearchUseCaseFactory2 create(
      Provider<PharmacyStorageRepository> pharmacySearchProvider) {
    return new PharmacySearchUseCaseFactory2(pharmacySearchProvider);
  }

  public static DaysSinceEpochUseCase newInstance(PharmacyStorageRepository pharmacySearch) {
    return new DaysSinceEpochUseCase(pharmacySearch);
  }
}
