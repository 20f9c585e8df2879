/*
 * Supplies a Context derived from the Application. get() resolves the Application and passes it
 * with the held SystemServiceModule to provideApplicationContext.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Context is provided rather than Application itself, so dependents need only the Context type;
 * which object it is depends on the module.
 */
public final class ApplicationContextFactory implements Factory<Context> {
    private final SystemServiceModule module;
    private final Provider<Application> applicationProvider;

    public ApplicationContextFactory(SystemServiceModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Context get() {
        return provideApplicationContext(module, applicationProvider.get());
    }

    public static ApplicationContextFactory create(SystemServiceModule module,
        Provider<Application> applicationProvider) {
        return new ApplicationContextFactory(module, applicationProvider);
    }

    public static Context provideApplicationContext(SystemServiceModule instance,
        Application application) {
        // A null Context is rejected with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideApplicationContext(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
