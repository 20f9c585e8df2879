/*
 * Builds ItemPairUpdater instances, each wrapping a DrugManager that get() takes from its provider
 * at call time. newInstance does the construction, so a caller that already holds a manager gets
 * the same result without a provider.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager;

import javax.inject.Provider;

public final class DrugScanHelperFactory implements Factory<ItemPairUpdater> {
  private final Provider<DrugManager> drugManager;

  public DrugScanHelperFactory(Provider<DrugManager> drugManager) {
    this.drugManager = drugManager;
  }

  @Override
  public ItemPairUpdater get() {
    return newInstance(drugManager.get());
  }

  public static DrugScanHelperFactory create(Provider<DrugManager> drugManager) {
    return new DrugScanHelperFactory(drugManager);
  }

  public static ItemPairUpdater newInstance(DrugManager drugManager) {
    return new ItemPairUpdater(drugManager);
  }
}
