package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager;

import javax.inject.Provider;

/**
 * Each get() makes a new ItemPhotoAndTextUpdater around whatever DrugManager the provider returns at that
 * moment. Any scoping lives in the provider.
 */
public final class DrugListHelperFactory implements Factory<ItemPhotoAndTextUpdater> {
  private final Provider<DrugManager> drugManager;

  public DrugListHelperFactory(Provider<DrugManager> drugManager) {
    this.drugManager = drugManager;
  }

  @Override
  public ItemPhotoAndTextUpdater get() {
    return newInstance(drugManager.get());
  }

  public static DrugListHelperFactory create(Provider<DrugManager> drugManager) {
    return new DrugListHelperFactory(drugManager);
  }

  public static ItemPhotoAndTextUpdater newInstance(DrugManager drugManager) {
    return new ItemPhotoAndTextUpdater(drugManager);
  }
}
