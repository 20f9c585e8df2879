/*
 * Dagger Android subcomponent interface injecting Severity1DialogFragment; its nested Factory
 * takes the fragment instance and returns an AndroidInjector for it.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.Severity1DialogFragment;

public interface InteractionDetailsActivityModule_ContributeSeverity1DialogFragment$Severity1DialogFragmentSubcomponent extends AndroidInjector<Severity1DialogFragment> {

  public interface Factory extends AndroidInjector.Factory<Severity1DialogFragment> {}
}
