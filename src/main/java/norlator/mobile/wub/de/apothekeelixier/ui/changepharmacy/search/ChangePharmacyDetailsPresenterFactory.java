/*
 * Dagger factory that assembles CurrentLocationPharmacies from three providers: a
 * PharmaciesByLocationSingle, a CurrentLocationUseCase and a SearchItemSubscriptionFilter. get
 * resolves them in that order and hands the values to newInstance, which calls the constructor in
 * the same order. ChangePharmacySearchPresenterFactory takes the same kind of filter provider, and
 * ChangePharmacyDefaultsFactory is the factory in this document that makes such filters.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CurrentLocationUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.SearchItemSubscriptionFilter;

import javax.inject.Provider;

public final class ChangePharmacyDetailsPresenterFactory implements Factory<CurrentLocationPharmacies> {
  private final Provider<PharmaciesByLocationSingle> repositoryProvider;
  private final Provider<CurrentLocationUseCase> useCaseProvider;
  private final Provider<SearchItemSubscriptionFilter> callbacksProvider;

  public ChangePharmacyDetailsPresenterFactory(
      Provider<PharmaciesByLocationSingle> repositoryProvider,
      Provider<CurrentLocationUseCase> useCaseProvider,
      Provider<SearchItemSubscriptionFilter> callbacksProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.callbacksProvider = callbacksProvider;
  }

  @Override
  public CurrentLocationPharmacies get() {
    // repositoryProvider.get() runs before useCaseProvider.get() and callbacksProvider.get(), so
    // if one of them throws, the providers after it are not called.
    return newInstance(repositoryProvider.get(), useCaseProvider.get(), callbacksProvider.get());
  }

  public static ChangePharmacyDetailsPresenterFactory create(
      Provider<PharmaciesByLocationSingle> repositoryProvider,
      Provider<CurrentLocationUseCase> useCaseProvider,
      Provider<SearchItemSubscriptionFilter> callbacksProvider) {
    return new ChangePharmacyDetailsPresenterFactory(repositoryProvider, useCaseProvider, callbacksProvider);
  }

  public static CurrentLocationPharmacies newInstance(PharmaciesByLocationSingle repository,
      CurrentLocationUseCase useCase, SearchItemSubscriptionFilter callbacks) {
    return new CurrentLocationPharmacies(repository, useCase, callbacks);
  }
}
