/*
 * Builds HomeScreenStyleRepository from a Context, AppPreferences, a Gson instance and a
 * HomeScreenVersionDelegate. Each get() call reads all four providers once and creates a new
 * repository, which HomeControllerFactory passes into HomeScreenManager2.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business;

import android.content.Context;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

import javax.inject.Provider;

public final class HomeDataSourceFactory implements Factory<HomeScreenStyleRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  /**
   * The delegate comes from SettingsRepositoryFactory, which also depends on AppPreferences. The
   * repository can therefore see preferences both directly and through the delegate.
   */
  private final Provider<HomeScreenVersionDelegate> settingsProvider;

  public HomeDataSourceFactory(Provider<Context> contextProvider,
      Provider<AppPreferences> preferencesProvider, Provider<com.google.gson.Gson> gsonProvider,
      Provider<HomeScreenVersionDelegate> settingsProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public HomeScreenStyleRepository get() {
    // The arguments are evaluated in declaration order: context, preferences, gson, then settings.
    // The settings provider may itself pull a further AppPreferences value from its own provider.
    return newInstance(contextProvider.get(), preferencesProvider.get(), gsonProvider.get(), settingsProvider.get());
  }

  public static HomeDataSourceFactory create(Provider<Context> contextProvider,
      Provider<AppPreferences> preferencesProvider, Provider<com.google.gson.Gson> gsonProvider,
      Provider<HomeScreenVersionDelegate> settingsProvider) {
    return new HomeDataSourceFactory(contextProvider, preferencesProvider, gsonProvider, settingsProvider);
  }

  public static HomeScreenStyleRepository newInstance(Context context, AppPreferences preferences,
      com.google.gson.Gson gson, HomeScreenVersionDelegate settings) {
    return new HomeScreenStyleRepository(context, preferences, gson, settings);
  }
}
