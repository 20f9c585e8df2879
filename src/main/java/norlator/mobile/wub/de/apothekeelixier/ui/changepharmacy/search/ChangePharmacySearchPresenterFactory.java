/*
 * Dagger factory that builds PharmacySearchListSource from a PharmacySearchRepository, a
 * CreateSearchInput and a SearchItemSubscriptionFilter. get resolves the three providers in that
 * order and passes the values to newInstance, which calls the constructor.
 * ChangePharmacyDetailsCallbacksFactory and ChangePharmacyDefaultsFactory are the factories in
 * this document that produce the second and third of these types.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacySearchRepository;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.SearchItemSubscriptionFilter;

import javax.inject.Provider;

public final class ChangePharmacySearchPresenterFactory implements Factory<PharmacySearchListSource> {
  private final Provider<PharmacySearchRepository> repositoryProvider;
  /**
   * Although named detailsCallbacksProvider, it yields CreateSearchInput, and helperProvider
   * yields the SearchItemSubscriptionFilter.
   */
  private final Provider<CreateSearchInput> detailsCallbacksProvider;
  private final Provider<SearchItemSubscriptionFilter> helperProvider;

  public ChangePharmacySearchPresenterFactory(
      Provider<PharmacySearchRepository> repositoryProvider,
      Provider<CreateSearchInput> detailsCallbacksProvider,
      Provider<SearchItemSubscriptionFilter> helperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.detailsCallbacksProvider = detailsCallbacksProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public PharmacySearchListSource get() {
    return newInstance(repositoryProvider.get(), detailsCallbacksProvider.get(), helperProvider.get());
  }

  public static ChangePharmacySearchPresenterFactory create(
      Provider<PharmacySearchRepository> repositoryProvider,
      Provider<CreateSearchInput> detailsCallbacksProvider,
      Provider<SearchItemSubscriptionFilter> helperProvider) {
    return new ChangePharmacySearchPresenterFactory(repositoryProvider, detailsCallbacksProvider, helperProvider);
  }

  /**
   * Parameters keep the order of the PharmacySearchListSource constructor, and all three types
   * differ, so a swapped argument fails to compile.
   */
  public static PharmacySearchListSource newInstance(PharmacySearchRepository repository,
      CreateSearchInput detailsCallbacks, SearchItemSubscriptionFilter helper) {
    return new PharmacySearchListSource(repository, detailsCallbacks, helper);
  }
}
