/*
 * Holds one static setter that writes a PharmacySearchLauncher into the pharmacySearchSreen field
 * of NoSubscriptionDialogFragment, the same field ChangePharmacyPromptInjector sets; whichever
 * setter runs last decides the stored value.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.pharmacysearch.PharmacySearchLauncher;

public abstract class ChangePharmacySearchScreenInjector implements MembersInjector<NoSubscriptionDialogFragment> {
    public static void setPharmacySearchSreen(NoSubscriptionDialogFragment changePharmacySearchScreen,
                                                  PharmacySearchLauncher pharmacySearchSreen) {
        changePharmacySearchScreen.pharmacySearchSreen = pharmacySearchSreen;
    }
}
