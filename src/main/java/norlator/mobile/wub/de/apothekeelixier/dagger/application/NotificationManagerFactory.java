/*
 * Supplies the Android NotificationManager. get() fetches the Application from applicationProvider
 * and asks SystemServiceModule for the manager through provideNotificationManager.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application;

import android.app.Application;
import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationManagerFactory implements Factory<NotificationManager> {
    private final SystemServiceModule module;
    private final Provider<Application> applicationProvider;

    public NotificationManagerFactory(
        SystemServiceModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public NotificationManager get() {
        return provideNotificationManager(module, applicationProvider.get());
    }

    /**
     * Only stores its arguments; the module is not consulted until get() is called.
     */
    public static NotificationManagerFactory create(SystemServiceModule module,
        Provider<Application> applicationProvider) {
        return new NotificationManagerFactory(module, applicationProvider);
    }

    public static NotificationManager provideNotificationManager(
        SystemServiceModule instance, Application application) {
        // When the module returns null, this throws a NullPointerException carrying the message
        // instead of returning null to the dependent.
        return Preconditions.checkNotNull(instance.provideNotificationManager(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
