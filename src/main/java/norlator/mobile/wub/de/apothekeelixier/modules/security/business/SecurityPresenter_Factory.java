/*
 * Builds SecurityPromptController objects for Dagger from an AppCompatActivity, a SecurityManager
 * and an AppStateObserver. get() resolves all three providers at call time and passes them to
 * newInstance, which calls the controller's constructor. Because the activity is resolved on each
 * get(), the controller is tied to whichever activity the graph supplies at that moment.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.security.business;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates new instances of the Presenter.
 *
 * @see SecurityPromptController
 */
public final class SecurityPresenter_Factory implements Factory<SecurityPromptController> {
    private final Provider<AppCompatActivity> activityProvider;

    private final Provider<SecurityManager> securityLockProvider;

    private final Provider<AppStateObserver> observerProvider;

    public SecurityPresenter_Factory(Provider<AppCompatActivity> activityProvider, Provider<SecurityManager> securityLockProvider, Provider<AppStateObserver> observerProvider) {
        this.activityProvider = activityProvider;
        this.securityLockProvider = securityLockProvider;
        this.observerProvider = observerProvider;
    }

    @Override
    public SecurityPromptController get() {
        // Resolution order is activity, then security lock, then observer. Any side effects of
        // those providers run in that order.
        return newInstance(activityProvider.get(), securityLockProvider.get(), observerProvider.get());
    }

    public static SecurityPresenter_Factory create(Provider<AppCompatActivity> activityProvider, Provider<SecurityManager> securityLockProvider, Provider<AppStateObserver> observerProvider) {
        return new SecurityPresenter_Factory(activityProvider, securityLockProvider, observerProvider);
    }

    public static SecurityPromptController newInstance(AppCompatActivity activity, SecurityManager securityLock, AppStateObserver observer) {
        return new SecurityPromptController(activity, securityLock, observer);
    }
}
