/*
 * Builds CooperationMappings from a CooperationsModule, a Moshi JsonAdapter for
 * CustomerCooperationsInfo and an Android AssetManager. Construction only stores the module and
 * two providers. Nothing is resolved until get, which pulls both values and hands them, together
 * with the module, to the static provide method.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import android.content.res.AssetManager;

import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.cooperations.CooperationMappings;
import norlator.mobile.wub.de.apothekeelixier.modules.cooperations.CustomerCooperationsInfo;

import javax.inject.Provider;

public final class CooperationsLoaderFactory implements Factory<CooperationMappings> {
  private final CooperationsModule module;
  private final Provider<JsonAdapter<CustomerCooperationsInfo>> adapterProvider;
  private final Provider<AssetManager> assetManagerProvider;

  public CooperationsLoaderFactory(CooperationsModule module,
      Provider<JsonAdapter<CustomerCooperationsInfo>> adapterProvider,
      Provider<AssetManager> assetManagerProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
    this.assetManagerProvider = assetManagerProvider;
  }

  /**
   * Both providers are queried on every call, the adapter first and then the asset manager;
   * whether each call yields a new instance depends on how those providers are bound.
   */
  @Override public CooperationMappings get() {
    return provideCooperationsLoader(module, adapterProvider.get(), assetManagerProvider.get());
  }

  public static CooperationsLoaderFactory create(CooperationsModule module,
      Provider<JsonAdapter<CustomerCooperationsInfo>> adapterProvider,
      Provider<AssetManager> assetManagerProvider) {
    return new CooperationsLoaderFactory(module, adapterProvider, assetManagerProvider);
  }

  public static CooperationMappings provideCooperationsLoader(CooperationsModule instance,
      JsonAdapter<CustomerCooperationsInfo> adapter, AssetManager assetManager) {
    // A null result from the module becomes a NullPointerException carrying this message instead
    // of being returned.
    return Preconditions.checkNotNull(instance.provideCustomerCooperationAssetSource(adapter, assetManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
