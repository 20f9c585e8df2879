/*
 * Dagger Android subcomponent interface that injects SplashDialogFragment; its nested Factory
 * builds the AndroidInjector from the SplashDialogFragment instance to be injected.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.start.SplashDialogFragment;

public interface OnboardingActivityLModule_ContributeSplashScreenDialogFragment$SplashScreenDialogFragmentSubcomponent extends AndroidInjector<SplashDialogFragment> {

  public interface Factory extends AndroidInjector.Factory<SplashDialogFragment> {}
}
