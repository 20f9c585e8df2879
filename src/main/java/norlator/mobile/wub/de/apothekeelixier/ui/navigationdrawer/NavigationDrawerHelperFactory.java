/*
 * Builds ServiceCatalogPresenter instances for dependency injection from providers of the hosting
 * AppCompatActivity and a ScreenTracker2. get() resolves both on every call, activity first, and
 * passes them to newInstance, which calls the constructor directly. create only wraps the
 * providers.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2;

import javax.inject.Provider;

public final class NavigationDrawerHelperFactory implements Factory<ServiceCatalogPresenter> {
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<ScreenTracker2> trackerProvider;

    public NavigationDrawerHelperFactory(Provider<AppCompatActivity> activityProvider, Provider<ScreenTracker2> trackerProvider) {
        this.activityProvider = activityProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public ServiceCatalogPresenter get() {
        // A fresh presenter comes back from each call, and if either provider throws, no presenter
        // is built.
        return newInstance(this.activityProvider.get(), this.trackerProvider.get());
    }

    public static NavigationDrawerHelperFactory create(Provider<AppCompatActivity> activityProvider, Provider<ScreenTracker2> trackerProvider) {
        return new NavigationDrawerHelperFactory(activityProvider, trackerProvider);
    }

    public static ServiceCatalogPresenter newInstance(AppCompatActivity activity, ScreenTracker2 tracker) {
        return new ServiceCatalogPresenter(activity, tracker);
    }
}
