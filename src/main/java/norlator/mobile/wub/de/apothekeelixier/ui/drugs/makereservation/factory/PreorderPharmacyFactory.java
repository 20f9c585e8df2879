/*
 * Constructs a CartPharmacyNameSingle for Dagger from a PreorderManager, a PharmacyManager and a
 * PharmacyDetailsByCodeUseCase. The providers are stored unresolved, and each get() resolves all
 * three in that order before calling the constructor. ThreeSourceFactory takes a
 * CartPharmacyNameSingle provider as its second source.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PharmacyDetailsByCodeUseCase;
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager;
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager;

import javax.inject.Provider;

public final class PreorderPharmacyFactory implements Factory<CartPharmacyNameSingle> {
    private final Provider<PreorderManager> preorderManagerProvider;

    private final Provider<PharmacyManager> pharmacyManagerProvider;

    /**
     * SourceUseCaseFactory feeds the same use case type into GetPharmacyForCartUseCase. The two
     * consumers get separate instances unless this provider returns one shared object.
     */
    private final Provider<PharmacyDetailsByCodeUseCase> useCaseProvider;

    public PreorderPharmacyFactory(Provider<PreorderManager> preorderManagerProvider,
            Provider<PharmacyManager> pharmacyManagerProvider,
            Provider<PharmacyDetailsByCodeUseCase> useCaseProvider) {
        this.preorderManagerProvider = preorderManagerProvider;
        this.pharmacyManagerProvider = pharmacyManagerProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public CartPharmacyNameSingle get() {
        // Resolution happens per call. If any one provider throws, the exception surfaces here and
        // no CartPharmacyNameSingle is created.
        return newInstance(preorderManagerProvider.get(), pharmacyManagerProvider.get(), useCaseProvider.get());
    }

    public static PreorderPharmacyFactory create(Provider<PreorderManager> preorderManagerProvider,
            Provider<PharmacyManager> pharmacyManagerProvider,
            Provider<PharmacyDetailsByCodeUseCase> useCaseProvider) {
        return new PreorderPharmacyFactory(preorderManagerProvider, pharmacyManagerProvider, useCaseProvider);
    }

    public static CartPharmacyNameSingle newInstance(PreorderManager preorderManager,
            PharmacyManager pharmacyManager, PharmacyDetailsByCodeUseCase useCase) {
        return new CartPharmacyNameSingle(preorderManager, pharmacyManager, useCase);
    }
}
