/*
 * Dagger Android subcomponent interface that injects OnboardingPageFragment; its nested Factory
 * builds the AndroidInjector from the OnboardingPageFragment instance to be injected.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.modules.onboarding.OnboardingPageFragment;

public interface OnboardingActivityLModule_ContributeOnboardingPageFragment$OnboardingPageFragmentSubcomponent extends AndroidInjector<OnboardingPageFragment> {

  public interface Factory extends AndroidInjector.Factory<OnboardingPageFragment> {}
}
