/*
 * Assigns a LastOpenedIssueViewModel directly to the kioskViewModel field of a KioskActivity,
 * without any check.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.kiosk;

import dagger.MembersInjector;

public abstract class KioskActivityInjector implements MembersInjector<KioskActivity> {
    public static void injectViewModel(KioskActivity kioskActivity,
            LastOpenedIssueViewModel kioskViewModel) {
        kioskActivity.kioskViewModel = kioskViewModel;
    }
}
