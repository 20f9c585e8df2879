/*
 * Supplies a String from AppProvidersModule.providePackageName, computed from the Application
 * resolved at each get().
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds plain String like AppNameFactory and AndroidIdFactory, so the type alone does not
 * distinguish this value from those.
 */
public final class PackageNameFactory implements Factory<String> {
    private final AppProvidersModule module;
    private final Provider<Application> applicationProvider;

    public PackageNameFactory(AppProvidersModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public String get() {
        return providePackageName(module, applicationProvider.get());
    }

    public static PackageNameFactory create(AppProvidersModule module,
        Provider<Application> applicationProvider) {
        return new PackageNameFactory(module, applicationProvider);
    }

    public static String providePackageName(AppProvidersModule instance,
        Application application) {
        // Rejects a null from the module with a NullPointerException before any dependent sees it.
        return Preconditions.checkNotNull(instance.providePackageName(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
