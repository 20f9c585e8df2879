/*
 * Dagger factory producing SearchItemByPznUseCase, whose only dependency is a
 * SearchDrugByPznUseCase fetched from resourcesProvider.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.factories;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.commons.search.SearchDrugByPznUseCase;

import javax.inject.Provider;

public final class SearchListenerFactory implements Factory<SearchItemByPznUseCase> {
  private final Provider<SearchDrugByPznUseCase> resourcesProvider;

  public SearchListenerFactory(Provider<SearchDrugByPznUseCase> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static SearchListenerFactory create(Provider<SearchDrugByPznUseCase> resourcesProvider) {
    return new SearchListenerFactory(resourcesProvider);
  }

  public static SearchItemByPznUseCase newInstance(SearchDrugByPznUseCase resources) {
    return new SearchItemByPznUseCase(resources);
  }

  @Override
  public SearchItemByPznUseCase get() {
    // The value from resourcesProvider is handed straight to the constructor, and a new
    // SearchItemByPznUseCase is built on each call.
    return newInstance(resourcesProvider.get());
  }
}
