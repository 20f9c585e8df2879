package norlator.mobile.wub.de.apothekeelixier.data.security.preferences.pin;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

import javax.inject.Provider;

/**
 * Fills the AppPreferences field of an existing PinStorage. injectMembers reads the provider on
 * each call, while the static injectAppPreferences accepts a value directly and is the route
 * PinStorageFactory takes.
 */
public final class PinStorageMembersInjector implements MembersInjector<PinStorage> {
    private final Provider<AppPreferences> appPreferencesProvider;

    public PinStorageMembersInjector(Provider<AppPreferences> appPreferencesProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
    }

    @Override
    public void injectMembers(PinStorage instance) {
        injectAppPreferences(instance, appPreferencesProvider.get());
    }

    public static void injectAppPreferences(PinStorage instance, AppPreferences appPreferences) {
        // Allowed only because this class shares the field's package.
        instance.mAppPreferences = appPreferences;
    }
}
