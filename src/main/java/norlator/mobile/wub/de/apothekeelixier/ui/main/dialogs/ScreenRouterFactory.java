/*
 * Builds AddTrackingIfNeededMessage objects from the current-pharmacy use case and a
 * ScreenTracker2. get() takes one value from each provider and passes them to newInstance.
 * MainDependenciesFactory takes a value of this type as its fifth argument.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.main.dialogs;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GetCurrentPharmacyUseCase;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ScreenRouterFactory implements Factory<AddTrackingIfNeededMessage> {
  private final Provider<GetCurrentPharmacyUseCase> userUseCaseProvider;

  /**
   * Despite its name, this provides a ScreenTracker2.
   */
  private final Provider<ScreenTracker2> productRepositoryProvider;

  public ScreenRouterFactory(Provider<GetCurrentPharmacyUseCase> userUseCaseProvider,
      Provider<ScreenTracker2> productRepositoryProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  /**
   * Every call builds a new AddTrackingIfNeededMessage. The use case is passed first and the
   * tracker second.
   */
  @Override
  public AddTrackingIfNeededMessage get() {
    return newInstance(userUseCaseProvider.get(), productRepositoryProvider.get());
  }

  public static ScreenRouterFactory create(Provider<GetCurrentPharmacyUseCase> userUseCaseProvider,
      Provider<ScreenTracker2> productRepositoryProvider) {
    return new ScreenRouterFactory(userUseCaseProvider, productRepositoryProvider);
  }

  public static AddTrackingIfNeededMessage newInstance(GetCurrentPharmacyUseCase userUseCase,
      ScreenTracker2 productRepository) {
    return new AddTrackingIfNeededMessage(userUseCase, productRepository);
  }
}
