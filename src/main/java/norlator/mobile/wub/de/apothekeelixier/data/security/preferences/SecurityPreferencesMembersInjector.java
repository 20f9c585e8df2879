/*
 * Assigns the AppPreferences field of an existing SecurityPreferences. injectMembers reads the
 * provider on every call, while the static injectAppPreferences takes a value directly and is the
 * path SecurityPreferencesFactory uses.
 */
package norlator.mobile.wub.de.apothekeelixier.data.security.preferences;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

import javax.inject.Provider;

public final class SecurityPreferencesMembersInjector implements MembersInjector<SecurityPreferences> {
    private final Provider<AppPreferences> appPreferencesProvider;

    public SecurityPreferencesMembersInjector(Provider<AppPreferences> appPreferencesProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
    }

    @Override
    public void injectMembers(SecurityPreferences instance) {
        injectAppPreferences(instance, appPreferencesProvider.get());
    }

    public static void injectAppPreferences(
            SecurityPreferences instance, AppPreferences appPreferences) {
        // Works only from this package, since the field is package-private.
        instance.mAppPreferences = appPreferences;
    }
}
