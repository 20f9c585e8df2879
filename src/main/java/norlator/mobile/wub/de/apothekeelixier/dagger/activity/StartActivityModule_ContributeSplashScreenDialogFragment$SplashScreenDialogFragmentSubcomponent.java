/*
 * Dagger Android subcomponent interface injecting SplashDialogFragment; the nested Factory creates
 * an AndroidInjector for the SplashDialogFragment instance passed in.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.start.SplashDialogFragment;

public interface StartActivityModule_ContributeSplashScreenDialogFragment$SplashScreenDialogFragmentSubcomponent extends AndroidInjector<SplashDialogFragment> {

    interface Factory extends AndroidInjector.Factory<SplashDialogFragment> {
    }
}
