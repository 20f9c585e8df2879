/*
 * Dagger factory that yields an ImprintErrorFallback from an AppPreferences and a Context. get()
 * reads both providers each time it runs, preferences first, and hands the values to newInstance.
 * No instance is kept or shared between calls. create wraps providers, while newInstance takes
 * values already in hand.
 */
package norlator.mobile.wub.de.apothekeelixier.content.cache;

import android.content.Context;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

import javax.inject.Provider;

public final class ContextualStoreFactory implements Factory<ImprintErrorFallback> {
    private final Provider<AppPreferences> preferencesProvider;

    private final Provider<Context> contextProvider;

    public ContextualStoreFactory(Provider<AppPreferences> preferencesProvider, Provider<Context> contextProvider) {
        this.preferencesProvider = preferencesProvider;
        this.contextProvider = contextProvider;
    }

    public static ContextualStoreFactory create(Provider<AppPreferences> preferencesProvider, Provider<Context> contextProvider) {
        return new ContextualStoreFactory(preferencesProvider, contextProvider);
    }

    public static ImprintErrorFallback newInstance(AppPreferences preferences, Context context) {
        return new ImprintErrorFallback(preferences, context);
    }

    @Override
    public ImprintErrorFallback get() {
        return newInstance(preferencesProvider.get(), contextProvider.get());
    }
}
