/*
 * Dagger Android subcomponent interface that injects ChangePharmacyRootFragment; its nested
 * Factory creates an AndroidInjector from the ChangePharmacyRootFragment instance passed to it.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.ChangePharmacyRootFragment;

public interface PharmacySearchActivityModuleL_ContribureChangePharmacyFragment$ChangePharmacyRootFragmentSubcomponent extends AndroidInjector<ChangePharmacyRootFragment> {

  public interface Factory extends AndroidInjector.Factory<ChangePharmacyRootFragment> {}
}
