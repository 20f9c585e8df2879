/*
 * Wires SearchDrugByPznUseCase into the Dagger graph. create() stores a provider of DrugManager.
 * newInstance() wraps a given manager in the use case, which forwards each pzn to that manager's
 * getDrug(). Nothing is cached here, so repeated get() calls share a manager only if the provider
 * does.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.commons.search;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager;

import javax.inject.Provider;

/**
 * Each get() builds a new SearchDrugByPznUseCase around the DrugManager the provider gives.
 */
public final class SearchDrugByPznUseCaseFactory implements Factory<SearchDrugByPznUseCase> {
  private final Provider<DrugManager> drugManagerProvider;

  public SearchDrugByPznUseCaseFactory(Provider<DrugManager> drugManagerProvider) {
    this.drugManagerProvider = drugManagerProvider;
  }

  public static SearchDrugByPznUseCaseFactory create(Provider<DrugManager> drugManagerProvider) {
    return new SearchDrugByPznUseCaseFactory(drugManagerProvider);
  }

  public static SearchDrugByPznUseCase newInstance(DrugManager drugManager) {
    return new SearchDrugByPznUseCase(drugManager);
  }

  @Override
  public SearchDrugByPznUseCase get() {
    return newInstance(drugManagerProvider.get());
  }
}
