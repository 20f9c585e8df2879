/*
 * Static setters give ChangePharmacyFragment its navigation, address formatter and view-model
 * factory by writing its fields directly; arguments are stored unchecked, so null passes through.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.formatting.PharmacyAddressFormatter;

public abstract class ChangePharmacyScreenInjector implements MembersInjector<ChangePharmacyFragment> {
    public static void setChangePharmacyScreenNavigation(
            ChangePharmacyFragment changePharmacyFragment,
            ChangePharmacyScreenNavigation changePharmacyScreenNavigation) {
        changePharmacyFragment.changePharmacyScreenNavigation = changePharmacyScreenNavigation;
    }

    /**
     * A PharmacyAddressFormatter is stored in a field named pharmacySearchFormatter.
     */
    public static void setPharmacySearchFormatter(ChangePharmacyFragment fragment,
                                                  PharmacyAddressFormatter pharmacySearchFormatter) {
        fragment.pharmacySearchFormatter = pharmacySearchFormatter;
    }

    /**
     * The parameter is spelled fragmnet; it is the ChangePharmacyFragment whose viewModelFactory
     * field is replaced.
     */
    public static void setViewModelFactory(ChangePharmacyFragment fragmnet,
                                           ViewModelProvider.Factory viewModelFactory) {
        fragmnet.viewModelFactory = viewModelFactory;
    }
}
