/*
 * Supplies the Android ActivityManager through SystemServiceModule, using the Application resolved
 * from applicationProvider on each get() call.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application;

import android.app.ActivityManager;
import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The module is held for the life of the factory and reused on every call, while the Application
 * is fetched afresh each time.
 */
public final class ActivityManagerFactory implements Factory<ActivityManager> {
    private final SystemServiceModule module;
    private final Provider<Application> applicationProvider;

    public ActivityManagerFactory(SystemServiceModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ActivityManager get() {
        return provideActivityManager(module, applicationProvider.get());
    }

    public static ActivityManagerFactory create(SystemServiceModule module,
        Provider<Application> applicationProvider) {
        return new ActivityManagerFactory(module, applicationProvider);
    }

    public static ActivityManager provideActivityManager(SystemServiceModule instance,
        Application application) {
        // If the module yields null for the Application, a NullPointerException with this message
        // is thrown instead of injecting null.
        return Preconditions.checkNotNull(instance.provideActivityManager(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
