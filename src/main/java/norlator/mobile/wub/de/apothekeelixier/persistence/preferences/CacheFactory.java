/*
 * Supplies PreferenceFlagsStore objects for Dagger: get() asks the held provider for an
 * AppPreferences and passes it to newInstance, which builds a new store.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence.preferences;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

import javax.inject.Provider;

public final class CacheFactory implements Factory<PreferenceFlagsStore> {
  private final Provider<AppPreferences> provider;

  public CacheFactory(Provider<AppPreferences> provider) {
    this.provider = provider;
  }

  public static CacheFactory create(Provider<AppPreferences> provider) {
    return new CacheFactory(provider);
  }

  public static PreferenceFlagsStore newInstance(AppPreferences appPreferences) {
    return new PreferenceFlagsStore(appPreferences);
  }

  @Override
  public PreferenceFlagsStore get() {
    // Nothing is cached here, so two calls give two stores; they share an AppPreferences only if
    // the provider returns the same one.
    return newInstance(provider.get());
  }
}
