/*
 * Creates SearchDrugsByNameUseCase objects for Dagger, each wrapping a DrugManager drawn from the
 * injected Provider.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.factories;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager;

import javax.inject.Provider;

public final class DrugSearchFactory implements Factory<SearchDrugsByNameUseCase> {
  private final Provider<DrugManager> drugManagerProvider;

  public DrugSearchFactory(Provider<DrugManager> drugManagerProvider) {
    this.drugManagerProvider = drugManagerProvider;
  }

  public static DrugSearchFactory create(Provider<DrugManager> drugManagerProvider) {
    return new DrugSearchFactory(drugManagerProvider);
  }

  public static SearchDrugsByNameUseCase newInstance(DrugManager drugManager) {
    return new SearchDrugsByNameUseCase(drugManager);
  }

  @Override
  public SearchDrugsByNameUseCase get() {
    // No caching here: every call constructs a new use case, so any single-instance behaviour must
    // come from outside this class.
    return newInstance(drugManagerProvider.get());
  }
}
