/*
 * Dagger factory that assembles a LegalContentRepository from a SimpleContentService plus the
 * PrivacyCacheWriter, ImprintCacheWriter, ImprintErrorFallback and PrivacyErrorFallback types that
 * the other factories in this package build. get() draws one value from each of the five providers
 * per call and passes them to newInstance in constructor order, producing a new repository each
 * time.
 */
package norlator.mobile.wub.de.apothekeelixier.content.cache;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.simple.endpoints.SimpleContentService;

import javax.inject.Provider;

public final class SimpleContentViewModelFactory implements Factory<LegalContentRepository> {


    private final Provider<SimpleContentService> serviceProvider;

    private final Provider<PrivacyCacheWriter> cacheProvider;

    private final Provider<ImprintCacheWriter> storeProvider;

    /**
     * Despite the names, preferenceProvider yields the ImprintErrorFallback and databaseProvider
     * the PrivacyErrorFallback; keep the argument order in get() matching the
     * LegalContentRepository constructor.
     */
    private final Provider<ImprintErrorFallback> preferenceProvider;

    private final Provider<PrivacyErrorFallback> databaseProvider;

    public SimpleContentViewModelFactory(Provider<SimpleContentService> serviceProvider,
                                         Provider<PrivacyCacheWriter> cacheProvider, Provider<ImprintCacheWriter> storeProvider, Provider<ImprintErrorFallback> preferenceProvider, Provider<PrivacyErrorFallback> databaseProvider) {
        this.serviceProvider = serviceProvider;
        this.cacheProvider = cacheProvider;
        this.storeProvider = storeProvider;
        this.preferenceProvider = preferenceProvider;
        this.databaseProvider = databaseProvider;
    }

    public static SimpleContentViewModelFactory create(
            Provider<SimpleContentService> serviceProvider, Provider<PrivacyCacheWriter> cacheProvider, Provider<ImprintCacheWriter> storeProvider, Provider<ImprintErrorFallback> preferenceProvider, Provider<PrivacyErrorFallback> databaseProvider) {
        return new SimpleContentViewModelFactory(serviceProvider, cacheProvider, storeProvider, preferenceProvider, databaseProvider);
    }

    /**
     * The parameters hold ready instances, even though they are named like providers.
     */
    public static LegalContentRepository newInstance(
            SimpleContentService serviceProvider, PrivacyCacheWriter cacheProvider, ImprintCacheWriter storeProvider, ImprintErrorFallback preferenceProvider, PrivacyErrorFallback privacyErrorFallback) {

        return new LegalContentRepository(serviceProvider, cacheProvider, storeProvider, preferenceProvider, privacyErrorFallback);
    }

    @Override
    public LegalContentRepository get() {
        // Providers are read left to right, so one that throws stops the later ones from being
        // asked.
        return newInstance(serviceProvider.get(), cacheProvider.get(), storeProvider.get(), preferenceProvider.get(), databaseProvider.get());
    }
}
