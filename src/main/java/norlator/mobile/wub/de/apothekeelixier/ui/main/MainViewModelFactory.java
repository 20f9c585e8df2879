/*
 * Builds MainViewModel objects from six values: preferences, a ScreenTracker2, the security
 * manager, the current-pharmacy use case, MainMessageStreams and OnboardingShownStream. The last
 * two have the same types as the objects built by MainDependenciesFactory and
 * OnboardingHelperFactory. get() takes one value from each provider in constructor order and
 * passes them to newInstance. The static create method takes the providers in that same order.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.main;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GetCurrentPharmacyUseCase;
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.SecurityManager;
import norlator.mobile.wub.de.apothekeelixier.ui.main.dialogs.MainMessageStreams;
import norlator.mobile.wub.de.apothekeelixier.ui.main.dialogs.OnboardingShownStream;
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MainViewModelFactory implements Factory<MainViewModel> {
  private final Provider<AppPreferences> appUtilsProvider;

  /**
   * Despite its name, this holds a provider of ScreenTracker2.
   */
  private final Provider<ScreenTracker2> productRepositoryProvider;

  private final Provider<SecurityManager> securityManagerProvider;

  private final Provider<GetCurrentPharmacyUseCase> userUseCaseProvider;

  private final Provider<MainMessageStreams> dependenciesProvider;

  private final Provider<OnboardingShownStream> onboardingHelperProvider;

  public MainViewModelFactory(Provider<AppPreferences> appUtilsProvider,
      Provider<ScreenTracker2> productRepositoryProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<GetCurrentPharmacyUseCase> userUseCaseProvider,
      Provider<MainMessageStreams> dependenciesProvider,
      Provider<OnboardingShownStream> onboardingHelperProvider) {
    this.appUtilsProvider = appUtilsProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.onboardingHelperProvider = onboardingHelperProvider;
  }

  /**
   * All six providers are asked on every call, and a new MainViewModel is returned each time. If
   * any provider throws, no view model is built.
   */
  @Override
  public MainViewModel get() {
    return newInstance(appUtilsProvider.get(), productRepositoryProvider.get(), securityManagerProvider.get(), userUseCaseProvider.get(), dependenciesProvider.get(), onboardingHelperProvider.get());
  }

  public static MainViewModelFactory create(Provider<AppPreferences> appUtilsProvider,
      Provider<ScreenTracker2> productRepositoryProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<GetCurrentPharmacyUseCase> userUseCaseProvider,
      Provider<MainMessageStreams> dependenciesProvider,
      Provider<OnboardingShownStream> onboardingHelperProvider) {
    return new MainViewModelFactory(appUtilsProvider, productRepositoryProvider, securityManagerProvider, userUseCaseProvider, dependenciesProvider, onboardingHelperProvider);
  }

  /**
   * The parameters are already-resolved values, not providers, and keep their names as written.
   * All six parameter types differ, so passing two of them in the wrong order fails to compile.
   */
  public static MainViewModel newInstance(AppPreferences appUtils,
      ScreenTracker2 productRepositoryProvider, SecurityManager securityManagerProvider,
      GetCurrentPharmacyUseCase userUseCaseProvider, MainMessageStreams dependenciesProvider,
      OnboardingShownStream onboardingHelperProvider) {
    return new MainViewModel(appUtils, productRepositoryProvider, securityManagerProvider, userUseCaseProvider, dependenciesProvider, onboardingHelperProvider);
  }
}
