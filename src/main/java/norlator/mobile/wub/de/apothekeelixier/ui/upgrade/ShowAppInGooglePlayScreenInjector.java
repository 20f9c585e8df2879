/*
 * Sets the showAppInGooglePlayScreen field of an UpgradeAppDialog to the given OpenStoreAction
 * through a static call that needs no injector instance.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.upgrade;

import dagger.MembersInjector;

public abstract class ShowAppInGooglePlayScreenInjector implements MembersInjector<UpgradeAppDialog> {
    public static void injectShowAppInGooglePlayScreen(UpgradeAppDialog instance, OpenStoreAction showAppInGooglePlayScreen) {
        instance.showAppInGooglePlayScreen = showAppInGooglePlayScreen;
    }
}
