package norlator.mobile.wub.de.apothekeelixier.data.security.preferences.pattern;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

import javax.inject.Provider;

/**
 * Dagger factory for PatternStorage, whose AppPreferences arrives by field rather than by
 * constructor. get() creates the object with the empty constructor through newInstance. It then
 * fills the field through PatternStorageMembersInjector, so each call returns a new, ready
 * instance.
 */
public final class PatternStorageFactory implements Factory<PatternStorage> {
    private final Provider<AppPreferences> appPreferencesProvider;

    public PatternStorageFactory(Provider<AppPreferences> appPreferencesProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
    }

    public static PatternStorageFactory create(Provider<AppPreferences> appPreferencesProvider) {
        return new PatternStorageFactory(appPreferencesProvider);
    }

    public static PatternStorage newInstance() {
        return new PatternStorage();
    }

    @Override
    public PatternStorage get() {
        PatternStorage instance = newInstance();
        // Without this step mAppPreferences stays null, and every PatternStorage method would
        // throw NullPointerException.
        PatternStorageMembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        return instance;
    }
}
