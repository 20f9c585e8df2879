/*
 * Builds UniversalAppDialogSingle objects from the current-pharmacy use case and an
 * AppUniversalUseCase. get() takes one value from each provider on each call and passes them to
 * newInstance. MainDependenciesFactory takes a value of this type as its second argument.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.main.dialogs;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GetCurrentPharmacyUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.commons.usecases.AppUniversalUseCase;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MainNavigatorFactory implements Factory<UniversalAppDialogSingle> {
  private final Provider<GetCurrentPharmacyUseCase> userUseCaseProvider;

  private final Provider<AppUniversalUseCase> resourceManagerProvider;

  public MainNavigatorFactory(Provider<GetCurrentPharmacyUseCase> userUseCaseProvider,
      Provider<AppUniversalUseCase> resourceManagerProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  /**
   * Every call returns a new UniversalAppDialogSingle. Nothing is cached in the factory.
   */
  @Override
  public UniversalAppDialogSingle get() {
    return newInstance(userUseCaseProvider.get(), resourceManagerProvider.get());
  }

  public static MainNavigatorFactory create(
      Provider<GetCurrentPharmacyUseCase> userUseCaseProvider,
      Provider<AppUniversalUseCase> resourceManagerProvider) {
    return new MainNavigatorFactory(userUseCaseProvider, resourceManagerProvider);
  }

  /**
   * The pharmacy use case comes first and the universal use case second, as the constructor
   * expects.
   */
  public static UniversalAppDialogSingle newInstance(GetCurrentPharmacyUseCase userUseCase,
      AppUniversalUseCase resourceManager) {
    return new UniversalAppDialogSingle(userUseCase, resourceManager);
  }
}
