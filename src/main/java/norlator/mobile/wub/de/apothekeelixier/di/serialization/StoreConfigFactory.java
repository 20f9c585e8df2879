/*
 * Dagger factory that builds a UserPersistence from an AppPreferences and a Gson, each fetched
 * from its own Provider. The constructor and create only store the providers. The work happens in
 * get, which asks both providers on every call and passes their results to newInstance, so each
 * call yields a new object and nothing is cached here.
 */
package norlator.mobile.wub.de.apothekeelixier.di.serialization;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

import javax.inject.Provider;

public final class StoreConfigFactory implements Factory<UserPersistence> {
  private final Provider<AppPreferences> utilsProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  public StoreConfigFactory(Provider<AppPreferences> utilsProvider,
      Provider<com.google.gson.Gson> gsonProvider) {
    this.utilsProvider = utilsProvider;
    this.gsonProvider = gsonProvider;
  }

  public static StoreConfigFactory create(Provider<AppPreferences> utilsProvider,
      Provider<com.google.gson.Gson> gsonProvider) {
    return new StoreConfigFactory(utilsProvider, gsonProvider);
  }

  /**
   * The order is preferences, then the com.google.gson.Gson value, matching the UserPersistence
   * constructor.
   */
  public static UserPersistence newInstance(AppPreferences utils, com.google.gson.Gson gson) {
    return new UserPersistence(utils, gson);
  }

  @Override public UserPersistence get() {
    return newInstance(utilsProvider.get(), gsonProvider.get());
  }
}
