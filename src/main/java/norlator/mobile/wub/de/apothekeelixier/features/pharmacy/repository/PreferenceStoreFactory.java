/*
 * Builds a PharmacySetupStorage from the same pair of inputs CacheFactory uses, shared preferences
 * and Gson. get() resolves both providers, while provideInstance takes the values directly.
 */
package norlator.mobile.wub.de.apothekeelixier.features.pharmacy.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceStoreFactory implements Factory<PharmacySetupStorage> {
    private final Provider<SharedPreferences> preferences;

    private final Provider<Gson> gson;

    public PreferenceStoreFactory(Provider<SharedPreferences> preferences, Provider<Gson> gson) {
        this.preferences = preferences;
        this.gson = gson;
    }

    public static PreferenceStoreFactory create(Provider<SharedPreferences> preferences, Provider<Gson> gson) {
        return new PreferenceStoreFactory(preferences, gson);
    }

    public static PharmacySetupStorage provideInstance(SharedPreferences preferences, Gson gson) {
        return new PharmacySetupStorage(preferences, gson);
    }

    @Override
    public PharmacySetupStorage get() {
        // Nothing is kept in this factory: each call reads both providers and constructs a new
        // storage.
        return provideInstance(preferences.get(), gson.get());
    }
}
