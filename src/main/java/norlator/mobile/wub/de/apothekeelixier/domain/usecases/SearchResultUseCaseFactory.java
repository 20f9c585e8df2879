/*
 * Builds a PharmacyStorageUpdateScheduler from a SavePharmaciesSingle and a
 * SchedulePharmacyUpdateUseCase for dependency injection. get() pulls one value from each
 * provider, the save step first, and newInstance() passes them in that order to the constructor,
 * giving a new scheduler per call.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultUseCaseFactory implements Factory<PharmacyStorageUpdateScheduler> {
  /**
   * Holds the type PharmacySearchUseCaseFactory builds, so this factory sits one level above that
   * one.
   */
  private final Provider<SavePharmaciesSingle> searchStoreProvider;

  private final Provider<SchedulePharmacyUpdateUseCase> searchCacheProvider;

  public SearchResultUseCaseFactory(Provider<SavePharmaciesSingle> searchStoreProvider,
      Provider<SchedulePharmacyUpdateUseCase> searchCacheProvider) {
    this.searchStoreProvider = searchStoreProvider;
    this.searchCacheProvider = searchCacheProvider;
  }

  public static SearchResultUseCaseFactory create(
      Provider<SavePharmaciesSingle> searchStoreProvider,
      Provider<SchedulePharmacyUpdateUseCase> searchCacheProvider) {
    return new SearchResultUseCaseFactory(searchStoreProvider, searchCacheProvider);
  }

  public static PharmacyStorageUpdateScheduler newInstance(SavePharmaciesSingle searchStore,
      SchedulePharmacyUpdateUseCase searchCache) {
    return new PharmacyStorageUpdateScheduler(searchStore, searchCache);
  }

  @Override
  public PharmacyStorageUpdateScheduler get() {
    return newInstance(searchStoreProvider.get(), searchCacheProvider.get());
  }
}
