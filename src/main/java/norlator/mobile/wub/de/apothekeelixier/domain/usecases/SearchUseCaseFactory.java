/*
 * Builds a LoadLocalPharmacyClusters from three inputs: a PharmacyListTrimmer, a
 * PharmacyStorageRepository and an AppUniversalUseCase. get() resolves all three providers in
 * declaration order on each call and passes them to newInstance(), which calls the constructor in
 * the same order, so each get() returns a new object.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.persistence.pharmacysearch.PharmacyStorageRepository;
import norlator.mobile.wub.de.apothekeelixier.ui.commons.usecases.AppUniversalUseCase;

import javax.inject.Provider;

public final class SearchUseCaseFactory implements Factory<LoadLocalPharmacyClusters> {
  private final Provider<PharmacyListTrimmer> searchRepositoryProvider;

  /**
   * Same repository type PharmacySearchUseCaseFactory consumes, so both factories can draw on a
   * single binding.
   */
  private final Provider<PharmacyStorageRepository> pharmacySearchDaoProvider;

  private final Provider<AppUniversalUseCase> searchHelperProvider;

  public SearchUseCaseFactory(Provider<PharmacyListTrimmer> searchRepositoryProvider,
      Provider<PharmacyStorageRepository> pharmacySearchDaoProvider,
      Provider<AppUniversalUseCase> searchHelperProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.pharmacySearchDaoProvider = pharmacySearchDaoProvider;
    this.searchHelperProvider = searchHelperProvider;
  }

  public static SearchUseCaseFactory create(
      Provider<PharmacyListTrimmer> searchRepositoryProvider,
      Provider<PharmacyStorageRepository> pharmacySearchDaoProvider,
      Provider<AppUniversalUseCase> searchHelperProvider) {
    return new SearchUseCaseFactory(searchRepositoryProvider, pharmacySearchDaoProvider, searchHelperProvider);
  }

  public static LoadLocalPharmacyClusters newInstance(PharmacyListTrimmer searchRepository,
      PharmacyStorageRepository pharmacySearchDao, AppUniversalUseCase searchHelper) {
    return new LoadLocalPharmacyClusters(searchRepository, pharmacySearchDao, searchHelper);
  }

  @Override
  public LoadLocalPharmacyClusters get() {
    // Providers are resolved left to right: trimmer, repository, then helper. Any provider that
    // throws stops construction before the constructor runs.
    return newInstance(searchRepositoryProvider.get(), pharmacySearchDaoProvider.get(), searchHelperProvider.get());
  }
}
