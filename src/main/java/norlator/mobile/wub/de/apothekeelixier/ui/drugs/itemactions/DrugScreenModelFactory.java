/*
 * Dagger factory that turns a DrugManager into an ItemFreeTextUpdater. The manager provider is
 * held, get() resolves it once per call, and the static newInstance builds a new updater from it,
 * keeping no reference to earlier results.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager;

import javax.inject.Provider;

public final class DrugScreenModelFactory implements Factory<ItemFreeTextUpdater> {
  private final Provider<DrugManager> drugManager;

  public DrugScreenModelFactory(Provider<DrugManager> drugManager) {
    this.drugManager = drugManager;
  }

  @Override
  public ItemFreeTextUpdater get() {
    return newInstance(drugManager.get());
  }

  public static DrugScreenModelFactory create(Provider<DrugManager> drugManager) {
    return new DrugScreenModelFactory(drugManager);
  }

  public static ItemFreeTextUpdater newInstance(DrugManager drugManager) {
    return new ItemFreeTextUpdater(drugManager);
  }
}
