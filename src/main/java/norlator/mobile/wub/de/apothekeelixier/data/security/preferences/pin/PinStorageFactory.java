package norlator.mobile.wub.de.apothekeelixier.data.security.preferences.pin;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

import javax.inject.Provider;

/**
 * Dagger factory for PinStorage, which receives its AppPreferences by field. get() calls the empty
 * constructor through newInstance and then sets the field through PinStorageMembersInjector. Each
 * call therefore returns a new, ready instance.
 */
public final class PinStorageFactory implements Factory<PinStorage> {
    private final Provider<AppPreferences> appPreferencesProvider;

    public PinStorageFactory(Provider<AppPreferences> appPreferencesProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
    }

    public static PinStorageFactory create(Provider<AppPreferences> appPreferencesProvider) {
        return new PinStorageFactory(appPreferencesProvider);
    }

    public static PinStorage newInstance() {
        return new PinStorage();
    }

    @Override
    public PinStorage get() {
        PinStorage instance = newInstance();
        // Leaving this out keeps mAppPreferences null, so every PinStorage call would throw
        // NullPointerException.
        PinStorageMembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        return instance;
    }
}
