/*
 * Produces OfferToOrderSingle instances by taking a SearchDrugByPznUseCase from its provider and
 * handing it to the constructor. The provider is stored once, and each get() call asks it again
 * and builds a new OfferToOrderSingle.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.offercart;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.commons.search.SearchDrugByPznUseCase;

import javax.inject.Provider;

public final class CommonsFactory implements Factory<OfferToOrderSingle> {
  private final Provider<SearchDrugByPznUseCase> searchDrugByPznUseCaseProvider;

  public CommonsFactory(Provider<SearchDrugByPznUseCase> searchDrugByPznUseCaseProvider) {
    this.searchDrugByPznUseCaseProvider = searchDrugByPznUseCaseProvider;
  }

  public static CommonsFactory create(
      Provider<SearchDrugByPznUseCase> searchDrugByPznUseCaseProvider) {
    return new CommonsFactory(searchDrugByPznUseCaseProvider);
  }

  /**
   * Builds directly from an already resolved use case, bypassing the provider.
   */
  public static OfferToOrderSingle newInstance(SearchDrugByPznUseCase searchDrugByPznUseCase) {
    return new OfferToOrderSingle(searchDrugByPznUseCase);
  }

  @Override
  public OfferToOrderSingle get() {
    return newInstance(searchDrugByPznUseCaseProvider.get());
  }
}
