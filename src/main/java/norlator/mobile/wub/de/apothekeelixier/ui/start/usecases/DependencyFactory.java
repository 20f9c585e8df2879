/*
 * Supplies PharmacyStartupStates objects built from the current-pharmacy use case, an
 * AvoMigrationNeededSingle and the onboarding manager. create captures the three providers. get
 * resolves each one in constructor order and passes the results through newInstance. Only get
 * touches the providers, so constructing the factory resolves nothing.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.start.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GetCurrentPharmacyUseCase;
import norlator.mobile.wub.de.apothekeelixier.modules.onboarding.OnboardingManager;

import javax.inject.Provider;

public final class DependencyFactory implements Factory<PharmacyStartupStates> {

  private final Provider<GetCurrentPharmacyUseCase> getCurrentPharmacyUseCaseProvider;

  private final Provider<AvoMigrationNeededSingle> avoMigrationNeededSingleProvider;

  private final Provider<OnboardingManager> onboardingManagerProvider;

  public DependencyFactory(Provider<GetCurrentPharmacyUseCase> getCurrentPharmacyUseCaseProvider,
      Provider<AvoMigrationNeededSingle> avoMigrationNeededSingleProvider, Provider<
      OnboardingManager> onboardingManagerProvider) {
    this.getCurrentPharmacyUseCaseProvider = getCurrentPharmacyUseCaseProvider;
    this.avoMigrationNeededSingleProvider = avoMigrationNeededSingleProvider;
    this.onboardingManagerProvider = onboardingManagerProvider;
  }

  public static DependencyFactory create(
      Provider<GetCurrentPharmacyUseCase> getCurrentPharmacyUseCaseProvider,
      Provider<AvoMigrationNeededSingle> avoMigrationNeededSingleProvider,
      Provider<OnboardingManager> onboardingManagerProvider) {
    return new DependencyFactory(getCurrentPharmacyUseCaseProvider,
        avoMigrationNeededSingleProvider, onboardingManagerProvider);
  }

  /**
   * These parameters hold resolved instances, not providers. Their three types are distinct, so
   * mixing up the argument order fails to compile rather than wiring the wrong dependency.
   */
  public static PharmacyStartupStates newInstance(GetCurrentPharmacyUseCase
      getCurrentPharmacyUseCaseProvider, AvoMigrationNeededSingle
      avoMigrationNeededSingleProvider, OnboardingManager onboardingManagerProvider) {
    return new PharmacyStartupStates(getCurrentPharmacyUseCaseProvider,
        avoMigrationNeededSingleProvider, onboardingManagerProvider);
  }

  /**
   * Builds a new PharmacyStartupStates on every call; whether each dependency is shared follows
   * its own provider's binding.
   */
  @Override public PharmacyStartupStates get() {
    return newInstance(getCurrentPharmacyUseCaseProvider.get(),
        avoMigrationNeededSingleProvider.get(), onboardingManagerProvider.get());
  }
}
