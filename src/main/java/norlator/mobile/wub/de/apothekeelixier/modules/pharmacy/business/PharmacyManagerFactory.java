/*
 * Builds a PharmacyManagerImpl from six dependencies: pharmacy search, emergency pharmacy search
 * and drug API services, the pharmacy repository, app preferences and a network checker. create
 * stores the six providers. get resolves them on every call and passes the values to newInstance,
 * so each call makes a new manager unless the caller's component caches the result. The
 * cached-pharmacy state lives in the repository and preferences, not in the manager. So managers
 * built from providers that return the same repository and preferences see the same cached details
 * and refresh flag.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.features.pharmacy.repository.PharmacyRepository;
import norlator.mobile.wub.de.apothekeelixier.modules.drug.endpoints.DrugApiService;
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.endpoints.EmergencyPharmacySearchService;
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.endpoints.PharmacySearchService;
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;
import norlator.mobile.wub.de.apothekeelixier.utils.NetworkChecker;

import javax.inject.Provider;

public final class PharmacyManagerFactory implements Factory<PharmacyManagerImpl> {
    private final Provider<PharmacySearchService> pharmacySearchServiceProvider;

    private final Provider<EmergencyPharmacySearchService> emergencyPharmacySearchServiceProvider;

    private final Provider<DrugApiService> drugApiServiceProvider;

    /**
     * Provides the repository that the manager uses to store both the pharmacy setup and the
     * cached pharmacy details.
     */
    private final Provider<PharmacyRepository> pharmacyStorageProvider;

    /**
     * Preferences hold the refresh flag and the downloaded texts that the manager writes after a
     * remote fetch.
     */
    private final Provider<AppPreferences> preferencesProvider;

    /**
     * The manager asks this checker whether the device is online before it replaces cached details
     * with a remote fetch.
     */
    private final Provider<NetworkChecker> networkMonitorProvider;

    public PharmacyManagerFactory(Provider<PharmacySearchService> pharmacySearchServiceProvider, Provider<EmergencyPharmacySearchService> emergencyPharmacySearchServiceProvider, Provider<DrugApiService> drugApiServiceProvider, Provider<PharmacyRepository> pharmacyStorageProvider, Provider<AppPreferences> preferencesProvider, Provider<NetworkChecker> networkMonitorProvider) {
        this.pharmacySearchServiceProvider = pharmacySearchServiceProvider;
        this.emergencyPharmacySearchServiceProvider = emergencyPharmacySearchServiceProvider;
        this.drugApiServiceProvider = drugApiServiceProvider;
        this.pharmacyStorageProvider = pharmacyStorageProvider;
        this.preferencesProvider = preferencesProvider;
        this.networkMonitorProvider = networkMonitorProvider;
    }

    @Override
    public PharmacyManagerImpl get() {
        // All six providers are resolved eagerly, even though the manager may never call some of
        // these services.
        return newInstance(pharmacySearchServiceProvider.get(), emergencyPharmacySearchServiceProvider.get(), drugApiServiceProvider.get(), pharmacyStorageProvider.get(), preferencesProvider.get(), networkMonitorProvider.get());
    }

    public static PharmacyManagerFactory create(Provider<PharmacySearchService> pharmacySearchServiceProvider, Provider<EmergencyPharmacySearchService> emergencyPharmacySearchServiceProvider, Provider<DrugApiService> drugApiServiceProvider, Provider<PharmacyRepository> pharmacyStorageProvider, Provider<AppPreferences> preferencesProvider, Provider<NetworkChecker> networkMonitorProvider) {
        return new PharmacyManagerFactory(pharmacySearchServiceProvider, emergencyPharmacySearchServiceProvider, drugApiServiceProvider, pharmacyStorageProvider, preferencesProvider, networkMonitorProvider);
    }

    /**
     * The argument order must match the PharmacyManagerImpl constructor. Every parameter has a
     * distinct type, so a swap would not compile.
     */
    public static PharmacyManagerImpl newInstance(PharmacySearchService pharmacySearchService, EmergencyPharmacySearchService emergencyPharmacySearchService, DrugApiService drugApiService, PharmacyRepository pharmacyStorage, AppPreferences preferences, NetworkChecker networkMonitor) {
        return new PharmacyManagerImpl(pharmacySearchService, emergencyPharmacySearchService, drugApiService, pharmacyStorage, preferences, networkMonitor);
    }
}
