/*
 * Builds a fresh PharmacyDetailsStorage from the shared preferences and Gson held by two
 * providers, either through get() for the injection graph or through the static provideInstance
 * for callers that already hold both values.
 */
package norlator.mobile.wub.de.apothekeelixier.features.pharmacy.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheFactory implements Factory<PharmacyDetailsStorage> {
    private final Provider<SharedPreferences> preferences;

    private final Provider<Gson> gson;

    public CacheFactory(Provider<SharedPreferences> preferences, Provider<Gson> gson) {
        this.preferences = preferences;
        this.gson = gson;
    }

    public static CacheFactory create(Provider<SharedPreferences> preferences, Provider<Gson> gson) {
        return new CacheFactory(preferences, gson);
    }

    public static PharmacyDetailsStorage provideInstance(SharedPreferences preferences, Gson gson) {
        return new PharmacyDetailsStorage(preferences, gson);
    }

    @Override
    public PharmacyDetailsStorage get() {
        // Both providers are read on every call, so each get() returns a new storage rather than a
        // kept one.
        return provideInstance(preferences.get(), gson.get());
    }
}
