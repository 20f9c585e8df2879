/*
 * Declares the Dagger Android injector for ChangePharmacyFragment; its nested Factory creates that
 * injector from a ChangePharmacyFragment instance.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.ChangePharmacyFragment;

public interface ChangePharmacyModule_ContributesChangePharmacyListFragment$ChangePharmacyListFragmentSubcomponent
    extends AndroidInjector<ChangePharmacyFragment> {
  interface Factory extends AndroidInjector.Factory<ChangePharmacyFragment> {}
}
