/*
 * Declares the Dagger Android injector for ChangePharmacyMapFragment; its nested Factory creates
 * that injector from a ChangePharmacyMapFragment instance.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.ChangePharmacyMapFragment;

public interface ChangePharmacyModule_ContributesChangePharmacyMapFragment$ChangePharmacyMapFragmentSubcomponent
    extends AndroidInjector<ChangePharmacyMapFragment> {
  interface Factory extends AndroidInjector.Factory<ChangePharmacyMapFragment> {}
}
