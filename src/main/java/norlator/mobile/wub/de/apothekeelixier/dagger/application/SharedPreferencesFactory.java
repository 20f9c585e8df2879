/*
 * Supplies SharedPreferences through AppProvidersModule, using the Application that
 * applicationProvider returns on each get() call.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
    /**
     * The module alone decides which preferences file or mode is used; this factory only forwards
     * the Application.
     */
    private final AppProvidersModule module;
    private final Provider<Application> applicationProvider;

    public SharedPreferencesFactory(AppProvidersModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferences get() {
        return provideSharedPreferences(module, applicationProvider.get());
    }

    public static SharedPreferencesFactory create(AppProvidersModule module,
        Provider<Application> applicationProvider) {
        return new SharedPreferencesFactory(module, applicationProvider);
    }

    public static SharedPreferences provideSharedPreferences(
        AppProvidersModule instance, Application application) {
        // A null SharedPreferences from the module leads to a NullPointerException with this
        // message, so dependents never see null through this binding.
        return Preconditions.checkNotNull(instance.provideSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
