/*
 * Supplies ArConfigStore instances from two providers: a Moshi JsonAdapter for ArConfig and an
 * Android Context. The constructor only keeps the providers, so nothing is resolved until get()
 * runs. create() is a plain wrapper around the constructor, and newInstance() builds a store
 * directly from values the caller already holds.
 */
package norlator.mobile.wub.de.apothekeelixier.ar.detection;

import android.content.Context;

import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.ar.endpoints.ArConfig;

import javax.inject.Provider;

public final class ArConfigStoreFactory implements Factory<ArConfigStore> {
  private final Provider<JsonAdapter<ArConfig>> jsonAdapterProvider;

  private final Provider<Context> contextProvider;

  public ArConfigStoreFactory(Provider<JsonAdapter<ArConfig>> jsonAdapterProvider,
      Provider<Context> contextProvider) {
    this.jsonAdapterProvider = jsonAdapterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ArConfigStore get() {
    // Each call asks both providers again and builds a new store, passing the adapter first and
    // the Context second as the ArConfigStore constructor expects.
    return new ArConfigStore(jsonAdapterProvider.get(), contextProvider.get());
  }

  public static ArConfigStoreFactory create(
      Provider<JsonAdapter<ArConfig>> jsonAdapterProvider, Provider<Context> contextProvider) {
    return new ArConfigStoreFactory(jsonAdapterProvider, contextProvider);
  }

  /**
   * Proxies {@link ArConfigStore#ArConfigStore(JsonAdapter,Context)}.
   */
  public static ArConfigStore newInstance(JsonAdapter<ArConfig> jsonAdapter, Context context) {
    return new ArConfigStore(jsonAdapter, context);
  }
}
