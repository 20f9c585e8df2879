/*
 * Static helper that stores an AppPreferences object in the mAppPreferences field of a
 * DoubleTherapyDialogFragment.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

public abstract class InteractionCheckActivityInjector implements MembersInjector<DoubleTherapyDialogFragment> {
    /**
     * Overwrites the field without a null check, so passing null clears it.
     */
    public static void injectAppPreferences(DoubleTherapyDialogFragment instance, AppPreferences appPreferences) {
        instance.mAppPreferences = appPreferences;
    }
}
