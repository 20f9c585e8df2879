/*
 * Builds PharmacyContactViewModel objects from a pharmacy details state use case and a navigation
 * drawer controller. create only stores the two providers. get resolves both and hands them to
 * newInstance, which calls the view model constructor, so callers that already hold both
 * dependencies can use newInstance directly.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.pharmacyservices;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PharmacyDetailsStateUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.NavigationDrawerController;

import javax.inject.Provider;

public final class ActionScreenFactory implements Factory<PharmacyContactViewModel> {

  private final Provider<PharmacyDetailsStateUseCase> detailsStateUseCase;

  private final Provider<NavigationDrawerController> navigationController;

  public ActionScreenFactory(Provider<PharmacyDetailsStateUseCase> detailsStateUseCase,
      Provider<NavigationDrawerController> navigationController) {
    this.detailsStateUseCase = detailsStateUseCase;
    this.navigationController = navigationController;
  }

  public static ActionScreenFactory create(
      Provider<PharmacyDetailsStateUseCase> detailsStateUseCase,
      Provider<NavigationDrawerController> navigationController) {
    return new ActionScreenFactory(detailsStateUseCase, navigationController);
  }

  public static PharmacyContactViewModel newInstance(
      PharmacyDetailsStateUseCase detailsStateUseCase,
      NavigationDrawerController navigationController) {
    return new PharmacyContactViewModel(detailsStateUseCase, navigationController);
  }

  /**
   * Each call resolves both providers, details state first, and builds a new view model; whether
   * the dependencies are shared depends on each provider's binding.
   */
  @Override public PharmacyContactViewModel get() {
    return newInstance(detailsStateUseCase.get(), navigationController.get());
  }
}
