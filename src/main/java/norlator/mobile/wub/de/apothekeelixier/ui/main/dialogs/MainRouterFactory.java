/*
 * Builds ContactDialogSingle objects from the current-pharmacy use case and AppPreferences. get()
 * takes one value from each provider and passes them to newInstance in that order.
 * MainDependenciesFactory takes a ContactDialogSingle as its fourth argument.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.main.dialogs;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GetCurrentPharmacyUseCase;
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MainRouterFactory implements Factory<ContactDialogSingle> {
  private final Provider<GetCurrentPharmacyUseCase> userUseCaseProvider;

  private final Provider<AppPreferences> appUtilsProvider;

  public MainRouterFactory(Provider<GetCurrentPharmacyUseCase> userUseCaseProvider,
      Provider<AppPreferences> appUtilsProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  /**
   * Caches nothing, so each call builds a separate ContactDialogSingle and asks both providers
   * again.
   */
  @Override
  public ContactDialogSingle get() {
    return newInstance(userUseCaseProvider.get(), appUtilsProvider.get());
  }

  public static MainRouterFactory create(Provider<GetCurrentPharmacyUseCase> userUseCaseProvider,
      Provider<AppPreferences> appUtilsProvider) {
    return new MainRouterFactory(userUseCaseProvider, appUtilsProvider);
  }

  public static ContactDialogSingle newInstance(GetCurrentPharmacyUseCase userUseCase,
      AppPreferences appUtils) {
    return new ContactDialogSingle(userUseCase, appUtils);
  }
}
