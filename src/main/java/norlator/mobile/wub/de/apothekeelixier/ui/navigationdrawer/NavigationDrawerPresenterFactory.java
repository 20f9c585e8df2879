/*
 * Builds PharmacyMapLauncher instances for dependency injection from a provider of
 * ExternalIntents, held in utilsProvider, and a provider of ScreenTracker2, held in
 * settingsProvider. get() resolves both on every call, ExternalIntents first, and passes them to
 * newInstance, which calls the constructor directly. create only wraps the providers.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2;
import norlator.mobile.wub.de.apothekeelixier.utils.ExternalIntents;

import javax.inject.Provider;

public final class NavigationDrawerPresenterFactory implements Factory<PharmacyMapLauncher> {
    private final Provider<ExternalIntents> utilsProvider;
    private final Provider<ScreenTracker2> settingsProvider;

    public NavigationDrawerPresenterFactory(Provider<ExternalIntents> utilsProvider, Provider<ScreenTracker2> settingsProvider) {
        this.utilsProvider = utilsProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public PharmacyMapLauncher get() {
        // Each call draws fresh values from both providers and returns a new launcher, and a
        // provider that throws prevents construction.
        return newInstance(this.utilsProvider.get(), this.settingsProvider.get());
    }

    public static NavigationDrawerPresenterFactory create(Provider<ExternalIntents> utilsProvider, Provider<ScreenTracker2> settingsProvider) {
        return new NavigationDrawerPresenterFactory(utilsProvider, settingsProvider);
    }

    public static PharmacyMapLauncher newInstance(ExternalIntents utils, ScreenTracker2 settings) {
        return new PharmacyMapLauncher(utils, settings);
    }
}
