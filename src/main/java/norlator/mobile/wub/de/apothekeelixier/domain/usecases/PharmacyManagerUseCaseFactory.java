/*
 * Lets Dagger build PharmacyDetailsByCodeUseCase objects, each around a PharmacyManager from an
 * injected provider.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager;

import javax.inject.Provider;

public final class PharmacyManagerUseCaseFactory implements Factory<PharmacyDetailsByCodeUseCase> {
    private final Provider<PharmacyManager> pharmacyManagerProvider;

    public PharmacyManagerUseCaseFactory(Provider<PharmacyManager> pharmacyManagerProvider) {
        this.pharmacyManagerProvider = pharmacyManagerProvider;
    }

    @Override
    public PharmacyDetailsByCodeUseCase get() {
        // Asks the provider for a PharmacyManager on every call and wraps it in a new use case;
        // this factory keeps no manager instance of its own.
        return newInstance(pharmacyManagerProvider.get());
    }

    public static PharmacyManagerUseCaseFactory create(Provider<PharmacyManager> pharmacyManagerProvider) {
        return new PharmacyManagerUseCaseFactory(pharmacyManagerProvider);
    }

    /**
     * Direct construction path for callers that already have a PharmacyManager.
     */
    public static PharmacyDetailsByCodeUseCase newInstance(PharmacyManager pharmacyManager) {
        return new PharmacyDetailsByCodeUseCase(pharmacyManager);
    }
}
