/*
 * Dagger Android subcomponent interface whose injector targets NoSubscriptionDialogFragment; the
 * nested Factory creates that AndroidInjector from the dialog fragment instance.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.NoSubscriptionDialogFragment;

public interface StartActivityModule_ContributeAvoNoPharmacyDialogFragment$NoAvOPharmacyDialogFragmentSubcomponent extends AndroidInjector<NoSubscriptionDialogFragment> {

    interface Factory extends AndroidInjector.Factory<NoSubscriptionDialogFragment> {
    }
}
