/*
 * Builds OnboardingShownStream objects around an OnboardingManager. MainViewModelFactory takes a
 * value of this type as its last argument. OnboardingScreenFactory builds a different type from
 * the same manager type.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.main.dialogs;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.onboarding.OnboardingManager;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class OnboardingHelperFactory implements Factory<OnboardingShownStream> {
  private final Provider<OnboardingManager> onboardingManagerProvider;

  public OnboardingHelperFactory(Provider<OnboardingManager> onboardingManagerProvider) {
    this.onboardingManagerProvider = onboardingManagerProvider;
  }

  /**
   * A new stream object is returned on every call.
   */
  @Override
  public OnboardingShownStream get() {
    return newInstance(onboardingManagerProvider.get());
  }

  public static OnboardingHelperFactory create(
      Provider<OnboardingManager> onboardingManagerProvider) {
    return new OnboardingHelperFactory(onboardingManagerProvider);
  }

  public static OnboardingShownStream newInstance(OnboardingManager onboardingManager) {
    return new OnboardingShownStream(onboardingManager);
  }
}
