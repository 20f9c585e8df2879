/*
 * Creates MyDrugsListViewModel instances from four providers that match the view model's
 * constructor arguments. create stores the providers unresolved. get pulls one value from each and
 * passes them, in order, to newInstance, which calls the constructor and also works without
 * providers.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.mydrugs;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.ItemFavoriteUpdater;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.LoadFavouriteDrugList;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.notifications.DrugSelectNavigator;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.notifications.DrugSelectPresenter;

import javax.inject.Provider;

public final class MyDrugsListViewModelFactory implements Factory<MyDrugsListViewModel> {
  /**
   * Each provider field maps to the constructor parameter of the same type, in the order get uses.
   */
  private final Provider<LoadFavouriteDrugList> loadFavouriteDrugsProvider;

  private final Provider<DrugSelectPresenter> drugSelectPresenterProvider;

  private final Provider<DrugSelectNavigator> drugSelectNavigatorProvider;

  private final Provider<ItemFavoriteUpdater> itemFavoriteUpdaterProvider;

  public MyDrugsListViewModelFactory(
      Provider<LoadFavouriteDrugList> loadFavouriteDrugsProvider,
      Provider<DrugSelectPresenter> drugSelectPresenterProvider,
      Provider<DrugSelectNavigator> drugSelectNavigatorProvider,
      Provider<ItemFavoriteUpdater> itemFavoriteUpdaterProvider) {
    this.loadFavouriteDrugsProvider = loadFavouriteDrugsProvider;
    this.drugSelectPresenterProvider = drugSelectPresenterProvider;
    this.drugSelectNavigatorProvider = drugSelectNavigatorProvider;
    this.itemFavoriteUpdaterProvider = itemFavoriteUpdaterProvider;
  }

  @Override
  public MyDrugsListViewModel get() {
    // Providers are read on every call, so each call yields a new view model; whether the four
    // dependencies are shared across calls depends on provider scope.
    return newInstance(loadFavouriteDrugsProvider.get(), drugSelectPresenterProvider.get(), drugSelectNavigatorProvider.get(), itemFavoriteUpdaterProvider.get());
  }

  public static MyDrugsListViewModelFactory create(
      Provider<LoadFavouriteDrugList> loadFavouriteDrugsProvider,
      Provider<DrugSelectPresenter> drugSelectPresenterProvider,
      Provider<DrugSelectNavigator> drugSelectNavigatorProvider,
      Provider<ItemFavoriteUpdater> itemFavoriteUpdaterProvider) {
    // No provider is resolved here; this only wraps the four.
    return new MyDrugsListViewModelFactory(loadFavouriteDrugsProvider, drugSelectPresenterProvider, drugSelectNavigatorProvider, itemFavoriteUpdaterProvider);
  }

  public static MyDrugsListViewModel newInstance(LoadFavouriteDrugList loadFavouriteDrugs,
      DrugSelectPresenter drugSelectPresenter, DrugSelectNavigator drugSelectNavigator,
      ItemFavoriteUpdater itemFavoriteUpdater) {
    // The order loadFavouriteDrugs, drugSelectPresenter, drugSelectNavigator, itemFavoriteUpdater
    // must match MyDrugsListViewModel's constructor.
    return new MyDrugsListViewModel(loadFavouriteDrugs, drugSelectPresenter, drugSelectNavigator, itemFavoriteUpdater);
  }
}
