/*
 * Builds PharmacyStorageRepository objects for Dagger by combining a PharmacyAssetLoader and a
 * PharmacyFileCache. get() resolves both providers on each call, and newInstance passes them to
 * the constructor in that order.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence.pharmacysearch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PharmacySearchFactory implements Factory<PharmacyStorageRepository> {

    private final Provider<PharmacyAssetLoader> storageProvider;
    private final Provider<PharmacyFileCache> cacheProvider;

    public PharmacySearchFactory(final Provider<PharmacyAssetLoader> storageProvider, final Provider<PharmacyFileCache> cacheProvider) {
        this.storageProvider = storageProvider;
        this.cacheProvider = cacheProvider;
    }

    public static PharmacySearchFactory create(final Provider<PharmacyAssetLoader> storageProvider, final Provider<PharmacyFileCache> cacheProvider) {
        return new PharmacySearchFactory(storageProvider, cacheProvider);
    }

    public static PharmacyStorageRepository newInstance(final PharmacyAssetLoader assetsService, final PharmacyFileCache cacheService) {
        return new PharmacyStorageRepository(assetsService, cacheService);
    }

    @Override
    public PharmacyStorageRepository get() {
        // storageProvider is resolved before cacheProvider. With unscoped providers, each
        // repository gets its own new loader and cache.
        return newInstance(this.storageProvider.get(), this.cacheProvider.get());
    }
}
