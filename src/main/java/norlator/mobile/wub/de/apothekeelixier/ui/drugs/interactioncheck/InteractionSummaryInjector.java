/*
 * Puts an AppPreferences object into the mAppPreferences field of a Severity1DialogFragment,
 * overwriting any earlier value.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

public abstract class InteractionSummaryInjector implements MembersInjector<Severity1DialogFragment> {
    /**
     * Returns nothing; the dialog instance is changed in place.
     */
    public static void injectAppPreferences(Severity1DialogFragment instance, AppPreferences appPreferences) {
        instance.mAppPreferences = appPreferences;
    }
}
