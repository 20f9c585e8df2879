package norlator.mobile.wub.de.apothekeelixier.data.security.preferences.pattern;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

import javax.inject.Provider;

/**
 * Sets the AppPreferences field on a PatternStorage that already exists. injectMembers asks the
 * provider each time, while the static injectAppPreferences takes a value directly and is what
 * PatternStorageFactory calls.
 */
public final class PatternStorageMembersInjector implements MembersInjector<PatternStorage> {
    private final Provider<AppPreferences> appPreferencesProvider;

    public PatternStorageMembersInjector(Provider<AppPreferences> appPreferencesProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
    }

    @Override
    public void injectMembers(PatternStorage instance) {
        injectAppPreferences(instance, appPreferencesProvider.get());
    }

    public static void injectAppPreferences(
            PatternStorage instance, AppPreferences appPreferences) {
        // A direct field write, possible only because this class shares the field's package.
        instance.mAppPreferences = appPreferences;
    }
}
