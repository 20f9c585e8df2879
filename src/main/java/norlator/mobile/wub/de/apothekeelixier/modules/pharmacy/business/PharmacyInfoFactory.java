/*
 * Builds a PharmacySearchRepository, despite the class name, from three dependencies: a pharmacy
 * search service, a pharmacy locations service and a cooperation color repository. create wraps
 * the three providers. Each get call resolves all three providers and hands the values to
 * newInstance, so every call constructs a new repository. newInstance can also be called directly
 * by code that already holds the resolved dependencies, skipping the providers.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.cooperations.CooperationColorRepository;
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.endpoints.PharmacySearchService;
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacylocations.PharmacyLocationsService;

import javax.inject.Provider;

public final class PharmacyInfoFactory implements Factory<PharmacySearchRepository> {
    private final Provider<PharmacySearchService> pharmacySearchServiceProvider;

    private final Provider<PharmacyLocationsService> pharmacyLocationsServiceProvider;

    /**
     * The repository receives this value as its cooperations argument.
     */
    private final Provider<CooperationColorRepository> cooperationsProvider;

    public PharmacyInfoFactory(Provider<PharmacySearchService> pharmacySearchServiceProvider, Provider<PharmacyLocationsService> pharmacyLocationsServiceProvider, Provider<CooperationColorRepository> cooperationsProvider) {
        this.pharmacySearchServiceProvider = pharmacySearchServiceProvider;
        this.pharmacyLocationsServiceProvider = pharmacyLocationsServiceProvider;
        this.cooperationsProvider = cooperationsProvider;
    }

    @Override
    public PharmacySearchRepository get() {
        // Providers are resolved in constructor-argument order. Each provider's binding decides
        // whether it returns a shared object or a new one.
        return newInstance(pharmacySearchServiceProvider.get(), pharmacyLocationsServiceProvider.get(), cooperationsProvider.get());
    }

    public static PharmacyInfoFactory create(Provider<PharmacySearchService> pharmacySearchServiceProvider, Provider<PharmacyLocationsService> pharmacyLocationsServiceProvider, Provider<CooperationColorRepository> cooperationsProvider) {
        return new PharmacyInfoFactory(pharmacySearchServiceProvider, pharmacyLocationsServiceProvider, cooperationsProvider);
    }

    /**
     * Arguments are passed straight through in the same order as the PharmacySearchRepository
     * constructor parameters.
     */
    public static PharmacySearchRepository newInstance(PharmacySearchService pharmacySearchService, PharmacyLocationsService pharmacyLocationsService, CooperationColorRepository cooperations) {
        return new PharmacySearchRepository(pharmacySearchService, pharmacyLocationsService, cooperations);
    }
}
