/*
 * Builds GetDrugByPznAsItemUseCase objects for Dagger around a SearchDrugByPznUseCase taken from a
 * provider. Each get() reads the provider once and returns a new use case from newInstance. The
 * resulting type is a dependency of both CreateItemFromMedPlanItemUseCaseFactory and
 * ParseCsvToFoundItemsUseCaseFactory.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar.notes;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.commons.search.SearchDrugByPznUseCase;

import javax.inject.Provider;

public final class GetDrugByPznAsItemUseCaseFactory implements Factory<GetDrugByPznAsItemUseCase> {
  private final Provider<SearchDrugByPznUseCase> searchDrugByPznUseCaseProvider;

  public GetDrugByPznAsItemUseCaseFactory(
      Provider<SearchDrugByPznUseCase> searchDrugByPznUseCaseProvider) {
    this.searchDrugByPznUseCaseProvider = searchDrugByPznUseCaseProvider;
  }

  public static GetDrugByPznAsItemUseCaseFactory create(
      Provider<SearchDrugByPznUseCase> searchDrugByPznUseCaseProvider) {
    return new GetDrugByPznAsItemUseCaseFactory(searchDrugByPznUseCaseProvider);
  }

  public static GetDrugByPznAsItemUseCase newInstance(
      SearchDrugByPznUseCase searchDrugByPznUseCase) {
    return new GetDrugByPznAsItemUseCase(searchDrugByPznUseCase);
  }

  @Override
  public GetDrugByPznAsItemUseCase get() {
    // If the provider returns one shared search use case, every instance built here shares it too.
    return newInstance(searchDrugByPznUseCaseProvider.get());
  }
}
