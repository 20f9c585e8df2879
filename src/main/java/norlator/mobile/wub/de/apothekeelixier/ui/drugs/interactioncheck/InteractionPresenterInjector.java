/*
 * Puts an AppPreferences object into the mAppPreferences field of a Severity2DetailsDialog.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

public abstract class InteractionPresenterInjector implements MembersInjector<Severity2DetailsDialog> {
    /**
     * Assigns directly, which needs package access to the field; null is stored as given.
     */
    public static void injectAppPreferences(Severity2DetailsDialog instance, AppPreferences appPreferences) {
        instance.mAppPreferences = appPreferences;
    }
}
