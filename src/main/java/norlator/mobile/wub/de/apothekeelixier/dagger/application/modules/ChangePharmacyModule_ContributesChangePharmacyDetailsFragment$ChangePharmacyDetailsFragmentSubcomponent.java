/*
 * Declares the Dagger Android injector for ChangePharmacyDetailsFragment; its nested Factory
 * creates that injector from a ChangePharmacyDetailsFragment instance.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.ChangePharmacyDetailsFragment;

public interface ChangePharmacyModule_ContributesChangePharmacyDetailsFragment$ChangePharmacyDetailsFragmentSubcomponent
    extends AndroidInjector<ChangePharmacyDetailsFragment> {
  interface Factory extends AndroidInjector.Factory<ChangePharmacyDetailsFragment> {}
}
