/*
 * Supplies a String from AppProvidersModule.provideAppName, computed from the Application that
 * applicationProvider yields at each get() call.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Bound as plain String, the same type AndroidIdFactory and PackageNameFactory provide, so the
 * type alone does not tell these values apart.
 */
public final class AppNameFactory implements Factory<String> {
    private final AppProvidersModule module;
    private final Provider<Application> applicationProvider;

    public AppNameFactory(AppProvidersModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public String get() {
        return provideAppName(module, applicationProvider.get());
    }

    public static AppNameFactory create(AppProvidersModule module,
        Provider<Application> applicationProvider) {
        return new AppNameFactory(module, applicationProvider);
    }

    public static String provideAppName(AppProvidersModule instance, Application application) {
        // A null from the module becomes a NullPointerException here.
        return Preconditions.checkNotNull(instance.provideAppName(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
