/*
 * Dagger factory for SecurityPreferences, which takes its AppPreferences through a field, not the
 * constructor. get() first builds the object through newInstance with the empty constructor. It
 * then assigns the provider's value through SecurityPreferencesMembersInjector before returning
 * it.
 */
package norlator.mobile.wub.de.apothekeelixier.data.security.preferences;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

import javax.inject.Provider;

public final class SecurityPreferencesFactory implements Factory<SecurityPreferences> {
    private final Provider<AppPreferences> appPreferencesProvider;

    public SecurityPreferencesFactory(Provider<AppPreferences> appPreferencesProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
    }

    public static SecurityPreferencesFactory create(Provider<AppPreferences> appPreferencesProvider) {
        return new SecurityPreferencesFactory(appPreferencesProvider);
    }

    public static SecurityPreferences newInstance() {
        return new SecurityPreferences();
    }

    @Override
    public SecurityPreferences get() {
        SecurityPreferences instance = newInstance();
        // Skipping this leaves mAppPreferences null, so every accessor would throw
        // NullPointerException.
        SecurityPreferencesMembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        return instance;
    }
}
