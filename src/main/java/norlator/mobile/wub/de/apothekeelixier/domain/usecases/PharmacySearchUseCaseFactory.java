/*
 * Builds a SavePharmaciesSingle from a PharmacyStorageRepository and a PharmacyLocationsUseCase
 * for dependency injection. get() reads one value from each provider and passes them, repository
 * first, to newInstance(), which calls the constructor, so each get() gives a new object.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.persistence.pharmacysearch.PharmacyStorageRepository;

import javax.inject.Provider;

/**
 * Its output is the first input SearchResultUseCaseFactory hands to
 * PharmacyStorageUpdateScheduler.
 */
public final class PharmacySearchUseCaseFactory implements Factory<SavePharmaciesSingle> {
  /**
   * The same repository type is also an input of SearchUseCaseFactory.
   */
  private final Provider<PharmacyStorageRepository> pharmacySearchDaoProvider;

  private final Provider<PharmacyLocationsUseCase> pharmacySearchDatabaseProvider;

  public PharmacySearchUseCaseFactory(
      Provider<PharmacyStorageRepository> pharmacySearchDaoProvider,
      Provider<PharmacyLocationsUseCase> pharmacySearchDatabaseProvider) {
    this.pharmacySearchDaoProvider = pharmacySearchDaoProvider;
    this.pharmacySearchDatabaseProvider = pharmacySearchDatabaseProvider;
  }

  public static PharmacySearchUseCaseFactory create(
      Provider<PharmacyStorageRepository> pharmacySearchDaoProvider,
      Provider<PharmacyLocationsUseCase> pharmacySearchDatabaseProvider) {
    return new PharmacySearchUseCaseFactory(pharmacySearchDaoProvider, pharmacySearchDatabaseProvider);
  }

  public static SavePharmaciesSingle newInstance(PharmacyStorageRepository pharmacySearchDao,
      PharmacyLocationsUseCase pharmacySearchDatabase) {
    return new SavePharmaciesSingle(pharmacySearchDao, pharmacySearchDatabase);
  }

  @Override
  public SavePharmaciesSingle get() {
    // Both providers are resolved again on each call, in the same order as the constructor
    // parameters.
    return newInstance(pharmacySearchDaoProvider.get(), pharmacySearchDatabaseProvider.get());
  }
}
