/*
 * Supplies ItemDrugLookup objects that wrap a SearchDrugByPznUseCase. Each get() asks the provider
 * for a use case and constructs a fresh lookup, so whether lookups share a use case depends on
 * that provider's scope.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.commons.search.SearchDrugByPznUseCase;

import javax.inject.Provider;

public final class CommonsRouterFactory implements Factory<ItemDrugLookup> {
  private final Provider<SearchDrugByPznUseCase> searchDrugByPznUseCase;

  public CommonsRouterFactory(Provider<SearchDrugByPznUseCase> searchDrugByPznUseCase) {
    this.searchDrugByPznUseCase = searchDrugByPznUseCase;
  }

  @Override
  public ItemDrugLookup get() {
    return newInstance(searchDrugByPznUseCase.get());
  }

  /**
   * create only stores the provider; nothing is resolved until get() is called.
   */
  public static CommonsRouterFactory create(
      Provider<SearchDrugByPznUseCase> searchDrugByPznUseCase) {
    return new CommonsRouterFactory(searchDrugByPznUseCase);
  }

  public static ItemDrugLookup newInstance(SearchDrugByPznUseCase searchDrugByPznUseCase) {
    return new ItemDrugLookup(searchDrugByPznUseCase);
  }
}
