/*
 * Dagger Android subcomponent interface for OnboardingPageFragment; the nested Factory takes one
 * fragment instance and returns the AndroidInjector that injects it.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.modules.onboarding.OnboardingPageFragment;

public interface OnboardingActivityModule_ContributeOnboardingPageFragment$OnboardingPageFragmentSubcomponent extends AndroidInjector<OnboardingPageFragment> {

  public interface Factory extends AndroidInjector.Factory<OnboardingPageFragment> {}
}
