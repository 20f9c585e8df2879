/*
 * Builds LoadNewsTeasers from a GetCurrentPharmacyUseCase and a SearchArticlesUseCase. get() takes
 * one value from each provider and returns a new instance on each call, and newInstance offers the
 * same construction without providers.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.homescreen.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GetCurrentPharmacyUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.SearchArticlesUseCase;

import javax.inject.Provider;

public final class HomeScreenActionsFactory implements Factory<LoadNewsTeasers> {
  /**
   * The current-pharmacy use case comes first here but second in LoadHomeOffers, which
   * HomeScreenStatusFactory builds. Keep each order when editing either factory.
   */
  private final Provider<GetCurrentPharmacyUseCase> scheduleUseCaseProvider;

  private final Provider<SearchArticlesUseCase> notificationUseCaseProvider;

  public HomeScreenActionsFactory(Provider<GetCurrentPharmacyUseCase> scheduleUseCaseProvider,
      Provider<SearchArticlesUseCase> notificationUseCaseProvider) {
    this.scheduleUseCaseProvider = scheduleUseCaseProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public LoadNewsTeasers get() {
    return newInstance(scheduleUseCaseProvider.get(), notificationUseCaseProvider.get());
  }

  public static HomeScreenActionsFactory create(
      Provider<GetCurrentPharmacyUseCase> scheduleUseCaseProvider,
      Provider<SearchArticlesUseCase> notificationUseCaseProvider) {
    return new HomeScreenActionsFactory(scheduleUseCaseProvider, notificationUseCaseProvider);
  }

  /**
   * Null arguments are passed on to the constructor unchecked.
   */
  public static LoadNewsTeasers newInstance(GetCurrentPharmacyUseCase scheduleUseCase,
      SearchArticlesUseCase notificationUseCase) {
    return new LoadNewsTeasers(scheduleUseCase, notificationUseCase);
  }
}
