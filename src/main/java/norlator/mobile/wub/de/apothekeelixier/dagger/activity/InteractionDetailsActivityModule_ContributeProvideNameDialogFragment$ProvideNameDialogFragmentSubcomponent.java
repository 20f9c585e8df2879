/*
 * Dagger Android subcomponent interface that injects ProvideNameDialogFragment; the nested Factory
 * creates that injector from the fragment instance being injected.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.ProvideNameDialogFragment;

public interface InteractionDetailsActivityModule_ContributeProvideNameDialogFragment$ProvideNameDialogFragmentSubcomponent extends AndroidInjector<ProvideNameDialogFragment> {

  public interface Factory extends AndroidInjector.Factory<ProvideNameDialogFragment> {}
}
