/*
 * Dagger factory that builds a UserKeyCleaner from a UserPersistence, an AppPreferences and a
 * Gson, each taken from its own Provider. The constructor and create only keep the providers; get
 * asks all three in turn and hands the results to newInstance.
 */
package norlator.mobile.wub.de.apothekeelixier.di.serialization;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

import javax.inject.Provider;

public final class StoreServiceFactory implements Factory<UserKeyCleaner> {
  /**
   * StoreConfigFactory produces this UserPersistence type, so it can serve as the source here.
   */
  private final Provider<UserPersistence> storeProvider;

  private final Provider<AppPreferences> utilsProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  public StoreServiceFactory(Provider<UserPersistence> storeProvider,
      Provider<AppPreferences> utilsProvider, Provider<com.google.gson.Gson> gsonProvider) {
    this.storeProvider = storeProvider;
    this.utilsProvider = utilsProvider;
    this.gsonProvider = gsonProvider;
  }

  public static StoreServiceFactory create(Provider<UserPersistence> storeProvider,
      Provider<AppPreferences> utilsProvider, Provider<com.google.gson.Gson> gsonProvider) {
    return new StoreServiceFactory(storeProvider, utilsProvider, gsonProvider);
  }

  /**
   * The arguments go straight to the UserKeyCleaner constructor in the same order: persistence,
   * preferences, then the com.google.gson.Gson value.
   */
  public static UserKeyCleaner newInstance(UserPersistence store, AppPreferences utils,
      com.google.gson.Gson gson) {
    return new UserKeyCleaner(store, utils, gson);
  }

  /**
   * Providers are read in constructor order, and a new UserKeyCleaner is made on every call, so no
   * instance is shared through this factory.
   */
  @Override public UserKeyCleaner get() {
    return newInstance(storeProvider.get(), utilsProvider.get(), gsonProvider.get());
  }
}
