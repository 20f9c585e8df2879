/*
 * Supplies the androidx FingerprintManagerCompat. get() resolves the Application and hands it with
 * the held SystemServiceModule to provideFingerprintManager.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the androidx compat wrapper type rather than a platform service class, so dependents
 * inject FingerprintManagerCompat.
 */
public final class FingerprintManagerFactory implements Factory<androidx.core.hardware.fingerprint.FingerprintManagerCompat> {
    private final SystemServiceModule module;
    private final Provider<Application> applicationProvider;

    public FingerprintManagerFactory(SystemServiceModule module,
        Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public androidx.core.hardware.fingerprint.FingerprintManagerCompat get() {
        return provideFingerprintManager(module, applicationProvider.get());
    }

    public static FingerprintManagerFactory create(SystemServiceModule module,
        Provider<Application> applicationProvider) {
        return new FingerprintManagerFactory(module, applicationProvider);
    }

    public static androidx.core.hardware.fingerprint.FingerprintManagerCompat provideFingerprintManager(SystemServiceModule instance,
        Application application) {
        // A null from the module is rejected here with a NullPointerException, so dependents never
        // receive a null manager through this binding.
        return Preconditions.checkNotNull(instance.provideFingerprintManager(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
