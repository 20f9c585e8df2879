/*
 * Produces MyDrugsViewModel instances from four providers, one per constructor argument. create
 * only keeps the providers. get resolves each on every call and passes the results, in order, to
 * newInstance, which invokes the constructor and can be called directly with ready objects.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.mydrugs;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.ItemPairUpdater;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.LoadFavouriteDrugList;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.RemoveFavouriteItemsAndReminders;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.SelectionStateMapper;

import javax.inject.Provider;

public final class MyDrugsViewModel_Factory implements Factory<MyDrugsViewModel> {
  /**
   * Field names follow the supplied types, so the four providers line up one to one with
   * MyDrugsViewModel's constructor parameters.
   */
  private final Provider<RemoveFavouriteItemsAndReminders> removeFavouriteItemsAndRemindersProvider;

  private final Provider<SelectionStateMapper> selectionStateMapperProvider;

  private final Provider<LoadFavouriteDrugList> loadFavouriteDrugListProvider;

  private final Provider<ItemPairUpdater> itemPairUpdaterProvider;

  public MyDrugsViewModel_Factory(
      Provider<RemoveFavouriteItemsAndReminders> removeFavouriteItemsAndRemindersProvider,
      Provider<SelectionStateMapper> selectionStateMapperProvider,
      Provider<LoadFavouriteDrugList> loadFavouriteDrugListProvider,
      Provider<ItemPairUpdater> itemPairUpdaterProvider) {
    this.removeFavouriteItemsAndRemindersProvider = removeFavouriteItemsAndRemindersProvider;
    this.selectionStateMapperProvider = selectionStateMapperProvider;
    this.loadFavouriteDrugListProvider = loadFavouriteDrugListProvider;
    this.itemPairUpdaterProvider = itemPairUpdaterProvider;
  }

  @Override
  public MyDrugsViewModel get() {
    // Every call resolves all four providers and builds a new view model; whether dependencies are
    // shared or fresh depends on each provider's scoping.
    return newInstance(removeFavouriteItemsAndRemindersProvider.get(), selectionStateMapperProvider.get(), loadFavouriteDrugListProvider.get(), itemPairUpdaterProvider.get());
  }

  public static MyDrugsViewModel_Factory create(
      Provider<RemoveFavouriteItemsAndReminders> removeFavouriteItemsAndRemindersProvider,
      Provider<SelectionStateMapper> selectionStateMapperProvider,
      Provider<LoadFavouriteDrugList> loadFavouriteDrugListProvider,
      Provider<ItemPairUpdater> itemPairUpdaterProvider) {
    // Returns a new factory each time; no provider is resolved here.
    return new MyDrugsViewModel_Factory(removeFavouriteItemsAndRemindersProvider, selectionStateMapperProvider, loadFavouriteDrugListProvider, itemPairUpdaterProvider);
  }

  public static MyDrugsViewModel newInstance(
      RemoveFavouriteItemsAndReminders removeFavouriteItemsAndReminders,
      SelectionStateMapper selectionStateMapper, LoadFavouriteDrugList loadFavouriteDrugList,
      ItemPairUpdater itemPairUpdater) {
    // The order is remover, selection mapper, favourite loader, pair updater, and it must follow
    // MyDrugsViewModel's constructor.
    return new MyDrugsViewModel(removeFavouriteItemsAndReminders, selectionStateMapper, loadFavouriteDrugList, itemPairUpdater);
  }
}
