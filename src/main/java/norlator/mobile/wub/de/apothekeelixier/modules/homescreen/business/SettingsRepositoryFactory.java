/*
 * Builds HomeScreenVersionDelegate from AppPreferences. Each get() call reads the preferences
 * provider once and returns a new delegate, which HomeDataSourceFactory hands to
 * HomeScreenStyleRepository.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

import javax.inject.Provider;

public final class SettingsRepositoryFactory implements Factory<HomeScreenVersionDelegate> {
  private final Provider<AppPreferences> preferencesProvider;

  public SettingsRepositoryFactory(Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public HomeScreenVersionDelegate get() {
    return newInstance(preferencesProvider.get());
  }

  public static SettingsRepositoryFactory create(Provider<AppPreferences> preferencesProvider) {
    return new SettingsRepositoryFactory(preferencesProvider);
  }

  /**
   * Static path for callers that already hold AppPreferences and need no Provider indirection.
   */
  public static HomeScreenVersionDelegate newInstance(AppPreferences preferences) {
    return new HomeScreenVersionDelegate(preferences);
  }
}
