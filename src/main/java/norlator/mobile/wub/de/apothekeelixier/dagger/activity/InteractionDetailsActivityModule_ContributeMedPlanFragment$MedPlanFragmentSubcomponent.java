/*
 * Dagger Android injector type for MedPlanFragment; its nested Factory builds an AndroidInjector
 * for a given MedPlanFragment instance.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.medplan.MedPlanFragment;

public interface InteractionDetailsActivityModule_ContributeMedPlanFragment$MedPlanFragmentSubcomponent extends AndroidInjector<MedPlanFragment> {

  public interface Factory extends AndroidInjector.Factory<MedPlanFragment> {}
}
