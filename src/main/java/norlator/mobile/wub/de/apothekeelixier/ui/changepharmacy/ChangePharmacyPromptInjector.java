/*
 * Injects the phone-intent use case and the pharmacy-search launcher into
 * NoSubscriptionDialogFragment by assigning its package-visible fields directly, with one static
 * setter for each.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers.PhoneIntentMaybe;
import norlator.mobile.wub.de.apothekeelixier.ui.pharmacysearch.PharmacySearchLauncher;

public abstract class ChangePharmacyPromptInjector implements MembersInjector<NoSubscriptionDialogFragment> {
    public static void setGetPhoneIntentUseCase(NoSubscriptionDialogFragment noSubscriptionDialogFragment,
                                                PhoneIntentMaybe getPhoneIntentUseCase) {
        noSubscriptionDialogFragment.getPhoneIntentUseCase = getPhoneIntentUseCase;
    }

    /**
     * ChangePharmacySearchScreenInjector writes this same pharmacySearchSreen field, so if both
     * run, the value from the later call is kept.
     */
    public static void setPharmacySearchSreen(NoSubscriptionDialogFragment noSubscriptionDialogFragment,
                                              PharmacySearchLauncher pharmacySearchSreen) {
        noSubscriptionDialogFragment.pharmacySearchSreen = pharmacySearchSreen;
    }
}
