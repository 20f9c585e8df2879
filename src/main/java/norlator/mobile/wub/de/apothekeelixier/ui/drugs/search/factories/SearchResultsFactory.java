/*
 * Assembles SearchDrugsOrPznUseCase for Dagger from three dependencies: a name-search use case, a
 * PZN-search use case and a PznValidator. Each sits behind its own Provider. get() pulls one value
 * from each provider and forwards them to newInstance, which calls the constructor.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.factories;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.commons.search.SearchDrugByPznUseCase;
import norlator.mobile.wub.de.apothekeelixier.utils.PznValidator;

import javax.inject.Provider;

public final class SearchResultsFactory implements Factory<SearchDrugsOrPznUseCase> {
  private final Provider<SearchDrugsByNameUseCase> drugSearchProvider;

  private final Provider<SearchDrugByPznUseCase> screenDependenciesProvider;

  private final Provider<PznValidator> preferenceStoreProvider;

  public SearchResultsFactory(Provider<SearchDrugsByNameUseCase> drugSearchProvider,
      Provider<SearchDrugByPznUseCase> screenDependenciesProvider,
      Provider<PznValidator> preferenceStoreProvider) {
    this.drugSearchProvider = drugSearchProvider;
    this.screenDependenciesProvider = screenDependenciesProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  public static SearchResultsFactory create(Provider<SearchDrugsByNameUseCase> drugSearchProvider, Provider<SearchDrugByPznUseCase> screenDependenciesProvider, Provider<PznValidator> preferenceStoreProvider) {
    return new SearchResultsFactory(drugSearchProvider, screenDependenciesProvider, preferenceStoreProvider);
  }

  /**
   * Parameter order is drugSearch, screenDependencies, preferenceStore, matching the constructor
   * call below. Callers holding ready-made instances can use this without any providers.
   */
  public static SearchDrugsOrPznUseCase newInstance(SearchDrugsByNameUseCase drugSearch, SearchDrugByPznUseCase screenDependencies, PznValidator preferenceStore) {
    return new SearchDrugsOrPznUseCase(drugSearch, screenDependencies, preferenceStore);
  }

  @Override
  public SearchDrugsOrPznUseCase get() {
    // Java evaluates these arguments left to right, so the providers are queried in declaration
    // order on every call. A new use case is returned each time.
    return newInstance(drugSearchProvider.get(), screenDependenciesProvider.get(), preferenceStoreProvider.get());
  }
}
