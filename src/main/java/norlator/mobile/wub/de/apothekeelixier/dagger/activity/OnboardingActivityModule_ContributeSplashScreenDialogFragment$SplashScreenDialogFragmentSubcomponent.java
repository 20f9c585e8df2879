/*
 * Dagger Android subcomponent interface for SplashDialogFragment; the nested Factory takes one
 * fragment instance and returns the AndroidInjector that injects it.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.start.SplashDialogFragment;

public interface OnboardingActivityModule_ContributeSplashScreenDialogFragment$SplashScreenDialogFragmentSubcomponent extends AndroidInjector<SplashDialogFragment> {

  public interface Factory extends AndroidInjector.Factory<SplashDialogFragment> {}
}
