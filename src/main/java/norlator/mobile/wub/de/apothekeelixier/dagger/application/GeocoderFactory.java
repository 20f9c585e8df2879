/*
 * Supplies an Android Geocoder obtained from SystemServiceModule for the Application that is
 * resolved on each get() call.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application;

import android.app.Application;
import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeocoderFactory implements Factory<Geocoder> {
    private final SystemServiceModule module;
    private final Provider<Application> applicationProvider;

    public GeocoderFactory(SystemServiceModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Geocoder get() {
        // Each call resolves the Application and asks the module again, so any reuse of one
        // Geocoder across calls is up to the module.
        return provideGeocoder(module, applicationProvider.get());
    }

    public static GeocoderFactory create(SystemServiceModule module,
        Provider<Application> applicationProvider) {
        return new GeocoderFactory(module, applicationProvider);
    }

    public static Geocoder provideGeocoder(SystemServiceModule instance,
        Application application) {
        // A null Geocoder causes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideGeocoder(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
