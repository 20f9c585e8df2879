/*
 * Builds LoadHomeOffers from a PharmacyOffersUseCase and a GetCurrentPharmacyUseCase, asking each
 * provider once per get() and constructing a new object each time. LoadHomeOffers is then one of
 * the inputs of HomeScreenMasterWidgetRenderer.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.homescreen.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GetCurrentPharmacyUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PharmacyOffersUseCase;

import javax.inject.Provider;

public final class HomeScreenStatusFactory implements Factory<LoadHomeOffers> {
  private final Provider<PharmacyOffersUseCase> statusUseCaseProvider;

  /**
   * The current-pharmacy use case is the second argument here, while LoadNewsTeasers takes it
   * first.
   */
  private final Provider<GetCurrentPharmacyUseCase> scheduleUseCaseProvider;

  public HomeScreenStatusFactory(Provider<PharmacyOffersUseCase> statusUseCaseProvider,
      Provider<GetCurrentPharmacyUseCase> scheduleUseCaseProvider) {
    this.statusUseCaseProvider = statusUseCaseProvider;
    this.scheduleUseCaseProvider = scheduleUseCaseProvider;
  }

  @Override
  public LoadHomeOffers get() {
    // If a provider throws, construction stops and no LoadHomeOffers is created.
    return newInstance(statusUseCaseProvider.get(), scheduleUseCaseProvider.get());
  }

  public static HomeScreenStatusFactory create(
      Provider<PharmacyOffersUseCase> statusUseCaseProvider,
      Provider<GetCurrentPharmacyUseCase> scheduleUseCaseProvider) {
    return new HomeScreenStatusFactory(statusUseCaseProvider, scheduleUseCaseProvider);
  }

  public static LoadHomeOffers newInstance(PharmacyOffersUseCase statusUseCase,
      GetCurrentPharmacyUseCase scheduleUseCase) {
    return new LoadHomeOffers(statusUseCase, scheduleUseCase);
  }
}
