/*
 * Builds KnowledgeScreensNavigation instances for dependency injection from a provider of the
 * hosting AppCompatActivity. get() resolves the activity on every call and passes it to
 * newInstance, which calls the constructor directly, so each call returns a new object. create
 * only wraps the provider.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationDrawerScreenFactory implements Factory<KnowledgeScreensNavigation> {
    private final Provider<AppCompatActivity> activityProvider;

    public NavigationDrawerScreenFactory(Provider<AppCompatActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public KnowledgeScreensNavigation get() {
        return newInstance(this.activityProvider.get());
    }

    public static NavigationDrawerScreenFactory create(Provider<AppCompatActivity> activityProvider) {
        return new NavigationDrawerScreenFactory(activityProvider);
    }

    public static KnowledgeScreensNavigation newInstance(AppCompatActivity activity) {
        return new KnowledgeScreensNavigation(activity);
    }
}
