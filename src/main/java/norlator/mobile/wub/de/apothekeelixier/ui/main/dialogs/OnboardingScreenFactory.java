/*
 * Builds OnboardingDialogSingle objects around an OnboardingManager. MainDependenciesFactory takes
 * a value of this type as its seventh argument. OnboardingHelperFactory builds a different type
 * from the same manager type.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.main.dialogs;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.onboarding.OnboardingManager;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class OnboardingScreenFactory implements Factory<OnboardingDialogSingle> {
  private final Provider<OnboardingManager> onboardingManagerProvider;

  public OnboardingScreenFactory(Provider<OnboardingManager> onboardingManagerProvider) {
    this.onboardingManagerProvider = onboardingManagerProvider;
  }

  /**
   * Each call asks the provider again and returns a new dialog source.
   */
  @Override
  public OnboardingDialogSingle get() {
    return newInstance(onboardingManagerProvider.get());
  }

  public static OnboardingScreenFactory create(
      Provider<OnboardingManager> onboardingManagerProvider) {
    return new OnboardingScreenFactory(onboardingManagerProvider);
  }

  public static OnboardingDialogSingle newInstance(OnboardingManager onboardingManager) {
    return new OnboardingDialogSingle(onboardingManager);
  }
}
