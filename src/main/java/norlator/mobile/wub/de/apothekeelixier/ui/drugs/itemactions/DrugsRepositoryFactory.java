/*
 * Supplies DrugItemLoader, built around a DrugManager taken from the provider during each get().
 * LeafletHistoryFinder, which LeafletsRepositoryFactory builds, takes a DrugItemLoader of this
 * type.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager;

import javax.inject.Provider;

public final class DrugsRepositoryFactory implements Factory<DrugItemLoader> {
  private final Provider<DrugManager> drugManager;

  public DrugsRepositoryFactory(Provider<DrugManager> drugManager) {
    this.drugManager = drugManager;
  }

  @Override
  public DrugItemLoader get() {
    return newInstance(drugManager.get());
  }

  public static DrugsRepositoryFactory create(Provider<DrugManager> drugManager) {
    return new DrugsRepositoryFactory(drugManager);
  }

  public static DrugItemLoader newInstance(DrugManager drugManager) {
    return new DrugItemLoader(drugManager);
  }
}
