/*
 * Supplies a String through SystemServiceModule.provideAndroidId, with the Application resolved
 * from applicationProvider on each get().
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The bound type is plain String, as with AppNameFactory and PackageNameFactory, so callers cannot
 * tell these values apart by type alone.
 */
public final class AndroidIdFactory implements Factory<String> {
    private final SystemServiceModule module;
    private final Provider<Application> applicationProvider;

    public AndroidIdFactory(SystemServiceModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public String get() {
        return provideAndroidId(module, applicationProvider.get());
    }

    public static AndroidIdFactory create(SystemServiceModule module,
        Provider<Application> applicationProvider) {
        return new AndroidIdFactory(module, applicationProvider);
    }

    public static String provideAndroidId(SystemServiceModule instance,
        Application application) {
        // A null value from the module raises a NullPointerException rather than injecting null.
        return Preconditions.checkNotNull(instance.provideAndroidId(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
