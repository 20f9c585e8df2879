/*
 * Declares the Dagger Android injector for InsuranceNumberHelpDialog; its nested Factory creates
 * that injector from an InsuranceNumberHelpDialog instance.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.InsuranceNumberHelpDialog;

public interface CartContentsActivityModule_ContributeInsuranceHelpFragment$InsuranceNumberHelpDialogSubcomponent
    extends AndroidInjector<InsuranceNumberHelpDialog> {
  interface Factory extends AndroidInjector.Factory<InsuranceNumberHelpDialog> {}
}
