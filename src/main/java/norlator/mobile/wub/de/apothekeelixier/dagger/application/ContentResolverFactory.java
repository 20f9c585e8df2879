/*
 * Supplies a ContentResolver through AppProvidersModule.provideContentResolver, with the
 * Application resolved from applicationProvider at each get().
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application;

import android.app.Application;
import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentResolverFactory implements Factory<ContentResolver> {
    private final AppProvidersModule module;
    /**
     * Held as a Provider, not a resolved Application, so the lookup happens only when get() runs.
     */
    private final Provider<Application> applicationProvider;

    public ContentResolverFactory(AppProvidersModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ContentResolver get() {
        return provideContentResolver(module, applicationProvider.get());
    }

    public static ContentResolverFactory create(AppProvidersModule module,
        Provider<Application> applicationProvider) {
        return new ContentResolverFactory(module, applicationProvider);
    }

    public static ContentResolver provideContentResolver(AppProvidersModule instance,
        Application application) {
        // Static, so callers holding an Application can obtain the resolver without a factory
        // instance; a null result still throws a NullPointerException.
        return Preconditions.checkNotNull(instance.provideContentResolver(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
