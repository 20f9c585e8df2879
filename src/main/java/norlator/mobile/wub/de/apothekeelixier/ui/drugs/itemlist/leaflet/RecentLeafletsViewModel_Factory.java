/*
 * Produces RecentLeafletsViewModel instances from five providers, one per constructor argument.
 * create only stores the providers. get resolves all five on each call and passes them to
 * newInstance, which calls the constructor and can be used directly with ready objects.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.leaflet;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GetLeafletsUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.LeafletConditionsAcceptor;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.LeafletHistoryCleaner;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.ItemPairUpdater;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.LoadHistoryDrugList;

import javax.inject.Provider;

public final class RecentLeafletsViewModel_Factory implements Factory<RecentLeafletsViewModel> {
  /**
   * Provider field names differ from their types. Only the type and position matter, since get
   * passes the resolved values by position.
   */
  private final Provider<LoadHistoryDrugList> recentLeafletsInteractorProvider;

  private final Provider<LeafletHistoryCleaner> recentLeafletsRepositoryProvider;

  private final Provider<LeafletConditionsAcceptor> drugLeafletRepositoryProvider;

  private final Provider<GetLeafletsUseCase> getLeafletsUseCaseProvider;

  private final Provider<ItemPairUpdater> drugPreferencesProvider;

  public RecentLeafletsViewModel_Factory(
      Provider<LoadHistoryDrugList> recentLeafletsInteractorProvider,
      Provider<LeafletHistoryCleaner> recentLeafletsRepositoryProvider,
      Provider<LeafletConditionsAcceptor> drugLeafletRepositoryProvider,
      Provider<GetLeafletsUseCase> getLeafletsUseCaseProvider,
      Provider<ItemPairUpdater> drugPreferencesProvider) {
    // Providers are stored unresolved, so building this factory creates none of the dependencies.
    this.recentLeafletsInteractorProvider = recentLeafletsInteractorProvider;
    this.recentLeafletsRepositoryProvider = recentLeafletsRepositoryProvider;
    this.drugLeafletRepositoryProvider = drugLeafletRepositoryProvider;
    this.getLeafletsUseCaseProvider = getLeafletsUseCaseProvider;
    this.drugPreferencesProvider = drugPreferencesProvider;
  }

  @Override
  public RecentLeafletsViewModel get() {
    // Each call yields a new view model; whether its dependencies are new or shared is decided by
    // each provider's scope.
    return newInstance(recentLeafletsInteractorProvider.get(), recentLeafletsRepositoryProvider.get(), drugLeafletRepositoryProvider.get(), getLeafletsUseCaseProvider.get(), drugPreferencesProvider.get());
  }

  /**
   * Returns a new factory on each call and touches no provider.
   */
  public static RecentLeafletsViewModel_Factory create(
      Provider<LoadHistoryDrugList> recentLeafletsInteractorProvider,
      Provider<LeafletHistoryCleaner> recentLeafletsRepositoryProvider,
      Provider<LeafletConditionsAcceptor> drugLeafletRepositoryProvider,
      Provider<GetLeafletsUseCase> getLeafletsUseCaseProvider,
      Provider<ItemPairUpdater> drugPreferencesProvider) {
    return new RecentLeafletsViewModel_Factory(recentLeafletsInteractorProvider, recentLeafletsRepositoryProvider, drugLeafletRepositoryProvider, getLeafletsUseCaseProvider, drugPreferencesProvider);
  }

  public static RecentLeafletsViewModel newInstance(
      LoadHistoryDrugList recentLeafletsInteractor,
      LeafletHistoryCleaner recentLeafletsRepository,
      LeafletConditionsAcceptor drugLeafletRepository, GetLeafletsUseCase getLeafletsUseCase,
      ItemPairUpdater drugPreferences) {
    // The parameter order is LoadHistoryDrugList, LeafletHistoryCleaner,
    // LeafletConditionsAcceptor, GetLeafletsUseCase, ItemPairUpdater, and it must stay aligned
    // with RecentLeafletsViewModel's constructor.
    return new RecentLeafletsViewModel(recentLeafletsInteractor, recentLeafletsRepository, drugLeafletRepository, getLeafletsUseCase, drugPreferences);
  }
}
