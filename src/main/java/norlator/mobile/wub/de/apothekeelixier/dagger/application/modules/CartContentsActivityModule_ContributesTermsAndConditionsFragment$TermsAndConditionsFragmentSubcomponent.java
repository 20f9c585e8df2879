/*
 * Declares the Dagger Android injector for TermsAndConditionsFragment; its nested Factory creates
 * that injector from a TermsAndConditionsFragment instance.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.TermsAndConditionsFragment;

public interface CartContentsActivityModule_ContributesTermsAndConditionsFragment$TermsAndConditionsFragmentSubcomponent
    extends AndroidInjector<TermsAndConditionsFragment> {
  interface Factory extends AndroidInjector.Factory<TermsAndConditionsFragment> {}
}
