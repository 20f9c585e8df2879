/*
 * Dagger factory that creates SecurityManager objects from a SecurityPreferences and a
 * SecurityStrategySelector. get() resolves both providers and forwards them to newInstance, which
 * calls the SecurityManager constructor. create() stores the providers without resolving them, so
 * the selector and preferences are built only when a manager is requested.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.security.business;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.data.security.preferences.SecurityPreferences;

import javax.inject.Provider;

/**
 * Creates new instances of the Lock.
 *
 * @see SecurityManager
 */
public final class SecurityLock_Factory implements Factory<SecurityManager> {
    private final Provider<SecurityPreferences> preferencesProvider;

    private final Provider<SecurityStrategySelector> selectorProvider;

    public SecurityLock_Factory(Provider<SecurityPreferences> preferencesProvider, Provider<SecurityStrategySelector> selectorProvider) {
        this.preferencesProvider = preferencesProvider;
        this.selectorProvider = selectorProvider;
    }

    @Override
    public SecurityManager get() {
        // Each call resolves new dependencies and returns a new SecurityManager, unless the bound
        // providers are scoped.
        return newInstance(preferencesProvider.get(), selectorProvider.get());
    }

    public static SecurityLock_Factory create(Provider<SecurityPreferences> preferencesProvider, Provider<SecurityStrategySelector> selectorProvider) {
        return new SecurityLock_Factory(preferencesProvider, selectorProvider);
    }

    public static SecurityManager newInstance(SecurityPreferences preferences, SecurityStrategySelector selector) {
        return new SecurityManager(preferences, selector);
    }
}
