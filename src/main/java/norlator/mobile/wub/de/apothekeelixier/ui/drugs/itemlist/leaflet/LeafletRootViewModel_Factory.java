/*
 * Builds LeafletRootViewModel instances from four providers, one per constructor argument. create
 * wraps the providers without resolving them. get resolves all four at call time and hands them to
 * newInstance, which calls the constructor directly and can also be used without any providers.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.leaflet;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GetLeafletsUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.LeafletConditionsAcceptor;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.LeafletHistorySaver;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.PendingDrugItemProvider;

import javax.inject.Provider;

public final class LeafletRootViewModel_Factory implements Factory<LeafletRootViewModel> {
  /**
   * The provider fields are named for roles but typed by what they supply. get passes their values
   * to newInstance by position, so the types must stay aligned with the parameter order.
   */
  private final Provider<LeafletHistorySaver> rootRepositoryProvider;

  private final Provider<PendingDrugItemProvider> termsRepositoryProvider;

  private final Provider<GetLeafletsUseCase> getLeafletsUseCaseProvider;

  private final Provider<LeafletConditionsAcceptor> drugLeafletRepositoryProvider;

  public LeafletRootViewModel_Factory(Provider<LeafletHistorySaver> rootRepositoryProvider,
      Provider<PendingDrugItemProvider> termsRepositoryProvider,
      Provider<GetLeafletsUseCase> getLeafletsUseCaseProvider,
      Provider<LeafletConditionsAcceptor> drugLeafletRepositoryProvider) {
    this.rootRepositoryProvider = rootRepositoryProvider;
    this.termsRepositoryProvider = termsRepositoryProvider;
    this.getLeafletsUseCaseProvider = getLeafletsUseCaseProvider;
    this.drugLeafletRepositoryProvider = drugLeafletRepositoryProvider;
  }

  @Override
  public LeafletRootViewModel get() {
    // Every call asks each provider again, so whether two view models share a dependency depends
    // only on how each provider is scoped.
    return newInstance(rootRepositoryProvider.get(), termsRepositoryProvider.get(), getLeafletsUseCaseProvider.get(), drugLeafletRepositoryProvider.get());
  }

  public static LeafletRootViewModel_Factory create(
      Provider<LeafletHistorySaver> rootRepositoryProvider,
      Provider<PendingDrugItemProvider> termsRepositoryProvider,
      Provider<GetLeafletsUseCase> getLeafletsUseCaseProvider,
      Provider<LeafletConditionsAcceptor> drugLeafletRepositoryProvider) {
    return new LeafletRootViewModel_Factory(rootRepositoryProvider, termsRepositoryProvider, getLeafletsUseCaseProvider, drugLeafletRepositoryProvider);
  }

  public static LeafletRootViewModel newInstance(LeafletHistorySaver rootRepository,
      PendingDrugItemProvider termsRepository, GetLeafletsUseCase getLeafletsUseCase,
      LeafletConditionsAcceptor drugLeafletRepository) {
    // Arguments are passed in the order they are received, and that order must follow
    // LeafletRootViewModel's constructor.
    return new LeafletRootViewModel(rootRepository, termsRepository, getLeafletsUseCase, drugLeafletRepository);
  }
}
