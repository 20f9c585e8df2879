/*
 * Builds SpecialOffersLauncher instances for dependency injection from a provider of the hosting
 * AppCompatActivity. get() resolves the activity on every call and hands it to newInstance, which
 * calls the constructor directly, so each call yields a new launcher. create only wraps the
 * provider without resolving it.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationDrawerFactory implements Factory<SpecialOffersLauncher> {
    private final Provider<AppCompatActivity> activityProvider;

    public NavigationDrawerFactory(Provider<AppCompatActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public SpecialOffersLauncher get() {
        return newInstance(this.activityProvider.get());
    }

    public static NavigationDrawerFactory create(Provider<AppCompatActivity> activityProvider) {
        return new NavigationDrawerFactory(activityProvider);
    }

    public static SpecialOffersLauncher newInstance(AppCompatActivity activity) {
        return new SpecialOffersLauncher(activity);
    }
}
