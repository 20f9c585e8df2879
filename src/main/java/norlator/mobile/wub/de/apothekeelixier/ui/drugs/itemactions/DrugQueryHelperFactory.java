/*
 * Dagger factory for ItemFavoriteUpdater. get() pulls a DrugManager from the provider and wraps it
 * in a new updater through newInstance. Nothing is cached here, so whether the manager is shared
 * is decided by its provider.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager;

import javax.inject.Provider;

public final class DrugQueryHelperFactory implements Factory<ItemFavoriteUpdater> {
  private final Provider<DrugManager> drugManager;

  public DrugQueryHelperFactory(Provider<DrugManager> drugManager) {
    this.drugManager = drugManager;
  }

  @Override
  public ItemFavoriteUpdater get() {
    return newInstance(drugManager.get());
  }

  public static DrugQueryHelperFactory create(Provider<DrugManager> drugManager) {
    return new DrugQueryHelperFactory(drugManager);
  }

  public static ItemFavoriteUpdater newInstance(DrugManager drugManager) {
    return new ItemFavoriteUpdater(drugManager);
  }
}
