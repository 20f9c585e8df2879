/*
 * Dagger Android subcomponent interface for ChangePharmacyRootFragment injection; the nested
 * Factory takes the fragment instance and returns the AndroidInjector that fills it.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.ChangePharmacyRootFragment;

public interface PharmacySearchActivityModule_ContribureChangePharmacyFragment$ChangePharmacyRootFragmentSubcomponent extends AndroidInjector<ChangePharmacyRootFragment> {

  public interface Factory extends AndroidInjector.Factory<ChangePharmacyRootFragment> {}
}
