/*
 * Builds a PharmacyRepository from a PharmacySetupStorage and a PharmacyDetailsStorage, the two
 * types produced by PreferenceStoreFactory and CacheFactory. get() pulls both from providers,
 * while provideInstance takes them ready-made.
 */
package norlator.mobile.wub.de.apothekeelixier.features.pharmacy.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheManagerFactory implements Factory<PharmacyRepository> {
    private final Provider<PharmacySetupStorage> preferenceStore;

    private final Provider<PharmacyDetailsStorage> cacheStore;

    public CacheManagerFactory(Provider<PharmacySetupStorage> preferenceStore, Provider<PharmacyDetailsStorage> cacheStore) {
        this.preferenceStore = preferenceStore;
        this.cacheStore = cacheStore;
    }

    public static CacheManagerFactory create(Provider<PharmacySetupStorage> preferenceStore, Provider<PharmacyDetailsStorage> cacheStore) {
        return new CacheManagerFactory(preferenceStore, cacheStore);
    }

    public static PharmacyRepository provideInstance(PharmacySetupStorage preferenceStore, PharmacyDetailsStorage cacheStore) {
        return new PharmacyRepository(preferenceStore, cacheStore);
    }

    @Override
    public PharmacyRepository get() {
        // Setup storage is resolved before details storage, and each get() creates a new
        // repository over whatever instances the providers return.
        return provideInstance(preferenceStore.get(), cacheStore.get());
    }
}
