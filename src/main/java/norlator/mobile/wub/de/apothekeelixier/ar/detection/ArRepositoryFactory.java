/*
 * Builds ArDataSynchronizer objects from five providers: the ArApi, a MarkerDetector,
 * AppPreferences, an ArConfigStore and an OkHttpClient. The providers are only stored at
 * construction and are first queried inside get(), so any failure inside a provider surfaces when
 * an instance is requested, not when the factory is made. create() and the constructor take the
 * same arguments in the same order. newInstance() passes ready values straight to the
 * ArDataSynchronizer constructor.
 */
package norlator.mobile.wub.de.apothekeelixier.ar.detection;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.ar.endpoints.ArApi;
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ArRepositoryFactory implements Factory<ArDataSynchronizer> {
  private final Provider<ArApi> apiProvider;

  /**
   * Feeds the second ArDataSynchronizer argument; whether repeated get() calls share one
   * MarkerDetector depends on this provider, not on this class.
   */
  private final Provider<MarkerDetector> cacheProvider;

  private final Provider<AppPreferences> utilsProvider;

  private final Provider<ArConfigStore> storeProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ArRepositoryFactory(Provider<ArApi> apiProvider, Provider<MarkerDetector> cacheProvider,
      Provider<AppPreferences> utilsProvider, Provider<ArConfigStore> storeProvider,
      Provider<OkHttpClient> clientProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.utilsProvider = utilsProvider;
    this.storeProvider = storeProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * Arguments must follow the constructor order: api, detector, preferences, config store, then OkHttpClient.
   * Each call returns a new ArDataSynchronizer.
   */
  @Override
  public ArDataSynchronizer get() {
    return new ArDataSynchronizer(apiProvider.get(), cacheProvider.get(), utilsProvider.get(), storeProvider.get(),
        clientProvider.get());
  }

  public static ArRepositoryFactory create(
      Provider<ArApi> apiProvider, Provider<MarkerDetector> cacheProvider,
      Provider<AppPreferences> utilsProvider, Provider<ArConfigStore> storeProvider,
      Provider<OkHttpClient> clientProvider) {
    return new ArRepositoryFactory(apiProvider, cacheProvider, utilsProvider, storeProvider, clientProvider);
  }

  /**
   * Proxies {@link ArDataSynchronizer#ArDataSynchronizer(ArApi,MarkerDetector,AppPreferences,ArConfigStore,OkHttpClient)}.
   */
  public static ArDataSynchronizer newInstance(ArApi api, MarkerDetector cache,
      AppPreferences utils, ArConfigStore store, OkHttpClient client) {
    return new ArDataSynchronizer(api, cache, utils, store, client);
  }
}
