/*
 * Dagger factory for ImprintCacheWriter, which needs only an AppPreferences. Each get() asks the
 * provider again and builds a fresh writer through newInstance, so nothing is held between calls.
 * create wraps a provider, while newInstance takes a ready AppPreferences and skips the provider
 * entirely.
 */
package norlator.mobile.wub.de.apothekeelixier.content.cache;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

import javax.inject.Provider;

public final class PreferenceStoreFactory implements Factory<ImprintCacheWriter> {
    private final Provider<AppPreferences> preferencesProvider;

    public PreferenceStoreFactory(Provider<AppPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }
    public static PreferenceStoreFactory create(Provider<AppPreferences> preferencesProvider) {
        return new PreferenceStoreFactory(preferencesProvider);
    }

    public static ImprintCacheWriter newInstance(AppPreferences preferences) {
        return new ImprintCacheWriter(preferences);
    }

    @Override
    public ImprintCacheWriter get() {
        return newInstance(preferencesProvider.get());
    }
}
