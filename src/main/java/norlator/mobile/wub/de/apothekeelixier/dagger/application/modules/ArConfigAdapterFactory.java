/*
 * Builds a Moshi JsonAdapter for ArConfig through ArNetworkModule.provideArConfigAdapter, taking
 * the Moshi instance from an injected provider. The constructor and create() only store both
 * references, and the work happens in get() and the static provideArConfigAdapter.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.ar.endpoints.ArConfig;

import javax.inject.Provider;

public final class ArConfigAdapterFactory implements Factory<JsonAdapter<ArConfig>> {
  private final ArNetworkModule module;

  private final Provider<Moshi> moshiProvider;

  public ArConfigAdapterFactory(ArNetworkModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<ArConfig> get() {
    // Moshi is fetched on every call, so the adapter is built from whatever Moshi the provider
    // returns at that moment.
    return provideArConfigAdapter(module, moshiProvider.get());
  }

  public static ArConfigAdapterFactory create(
      ArNetworkModule module, Provider<Moshi> moshiProvider) {
    return new ArConfigAdapterFactory(module, moshiProvider);
  }

  /**
   * A null adapter from the module is rejected with NullPointerException rather than returned.
   */
  public static JsonAdapter<ArConfig> provideArConfigAdapter(
      ArNetworkModule instance, Moshi moshi) {
    return Preconditions.checkNotNull(instance.provideArConfigAdapter(moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
