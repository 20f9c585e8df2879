/*
 * Dagger factory for PrivacyCacheWriter, which needs only an AppPreferences. Each get() reads the
 * provider again and constructs a new writer through newInstance, so this factory holds no
 * instance of its own. newInstance can also be called directly when an AppPreferences value is
 * already at hand.
 */
package norlator.mobile.wub.de.apothekeelixier.content.cache;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

import javax.inject.Provider;

public final class PreferenceCacheFactory  implements Factory<PrivacyCacheWriter> {
    private final Provider<AppPreferences> preferencesProvider;


    public PreferenceCacheFactory(Provider<AppPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static PreferenceCacheFactory create(Provider<AppPreferences> preferencesProvider) {
        return new PreferenceCacheFactory(preferencesProvider);
    }

    public static PrivacyCacheWriter newInstance(AppPreferences preferences) {
        return new PrivacyCacheWriter(preferences);
    }

    @Override
    public PrivacyCacheWriter get() {
        return newInstance(preferencesProvider.get());
    }
}
