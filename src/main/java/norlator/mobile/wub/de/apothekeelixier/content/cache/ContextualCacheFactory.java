/*
 * Dagger factory that yields a PrivacyErrorFallback built from an AppPreferences and a Context.
 * get() asks each provider for a value at call time and passes both to newInstance, which calls
 * the constructor, so every get() returns a new object. The static create and newInstance let the
 * object be wired either through providers or with ready instances.
 */
package norlator.mobile.wub.de.apothekeelixier.content.cache;

import android.content.Context;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

import javax.inject.Provider;

public final class ContextualCacheFactory implements Factory<PrivacyErrorFallback> {
    private final Provider<AppPreferences> preferencesProvider;

    private final Provider<Context> contextProvider;

    public ContextualCacheFactory(Provider<AppPreferences> preferencesProvider, Provider<Context> contextProvider) {
        this.preferencesProvider = preferencesProvider;
        this.contextProvider = contextProvider;
    }

    public static ContextualCacheFactory create(Provider<AppPreferences> preferencesProvider,
                                                Provider<Context> contextProvider) {
        return new ContextualCacheFactory(preferencesProvider, contextProvider);
    }

    public static PrivacyErrorFallback newInstance(AppPreferences preferences,
                                                            Context context) {
        return new PrivacyErrorFallback(preferences, context);
    }

    @Override
    public PrivacyErrorFallback get() {
        return newInstance(preferencesProvider.get(), contextProvider.get());
    }
}
