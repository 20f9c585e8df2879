/*
 * Builds PharmacyAssetLoader objects for Dagger from a JSON adapter for LocalStorageData and an
 * Android AssetManager. get() resolves both providers on each call and passes them to newInstance
 * in constructor order. PharmacySearchFactory uses the resulting loader next to PharmacyFileCache,
 * which asks for an adapter of the same type.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence.pharmacysearch;

import android.content.res.AssetManager;

import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PharmacyStorageFactory implements Factory<PharmacyAssetLoader> {

    private final Provider<JsonAdapter<LocalStorageData>> adapterProvider;
    private final Provider<AssetManager> managerProvider;

    public PharmacyStorageFactory(final Provider<JsonAdapter<LocalStorageData>> adapterProvider, final Provider<AssetManager> managerProvider) {
        this.adapterProvider = adapterProvider;
        this.managerProvider = managerProvider;
    }

    public static PharmacyStorageFactory create(final Provider<JsonAdapter<LocalStorageData>> adapterProvider, final Provider<AssetManager> managerProvider) {
        return new PharmacyStorageFactory(adapterProvider, managerProvider);
    }

    public static PharmacyAssetLoader newInstance(final JsonAdapter<LocalStorageData> adapter, final AssetManager manager) {
        return new PharmacyAssetLoader(adapter, manager);
    }

    @Override
    public PharmacyAssetLoader get() {
        // The adapter is resolved before the AssetManager. Whether this loader and the file cache
        // share one adapter instance depends on how adapterProvider is scoped.
        return newInstance(this.adapterProvider.get(), this.managerProvider.get());
    }
}
