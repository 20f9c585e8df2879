/*
 * Creates AppStateObserver objects for Dagger. get() resolves a SecurityPreferences and an
 * AppPreferences from the stored providers and passes them to newInstance, which invokes the
 * constructor. The AppPreferences value is held under the name processStateProvider and passed as
 * the observer's processState argument. create() only wraps the providers.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.security.business;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.data.security.preferences.SecurityPreferences;
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

import javax.inject.Provider;

public final class AppStateObserver_Factory implements Factory<AppStateObserver> {
    private final Provider<SecurityPreferences> preferencesProvider;
    private final Provider<AppPreferences> processStateProvider;

    public AppStateObserver_Factory(Provider<SecurityPreferences> preferencesProvider, Provider<AppPreferences> processStateProvider) {
        this.preferencesProvider = preferencesProvider;
        this.processStateProvider = processStateProvider;
    }

    @Override
    public AppStateObserver get() {
        // Resolves fresh dependencies on every call, so each call yields a separate observer. A
        // scoped provider would be needed for the instance to be shared.
        return newInstance(preferencesProvider.get(), processStateProvider.get());
    }

    public static AppStateObserver_Factory create(Provider<SecurityPreferences> preferencesProvider, Provider<AppPreferences> processStateProvider) {
        return new AppStateObserver_Factory(preferencesProvider, processStateProvider);
    }

    public static AppStateObserver newInstance(SecurityPreferences preferences, AppPreferences processState) {
        return new AppStateObserver(preferences, processState);
    }
}
