/*
 * Builds a CartPickupCompletable from a GetPharmacyForCartUseCase and a PreorderManager, the same
 * pair of inputs that SourcePreorderFactory uses for CartWithPharmacyLoader.
 * ReservationCompositeFactory takes the result as the fourth argument of SendOrdersCompletable.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager;

import javax.inject.Provider;

public final class ReservationPreorderFactory implements Factory<CartPickupCompletable> {
    private final Provider<GetPharmacyForCartUseCase> sourceProvider;

    private final Provider<PreorderManager> preorderManagerProvider;

    public ReservationPreorderFactory(Provider<GetPharmacyForCartUseCase> sourceProvider,
            Provider<PreorderManager> preorderManagerProvider) {
        this.sourceProvider = sourceProvider;
        this.preorderManagerProvider = preorderManagerProvider;
    }

    @Override
    public CartPickupCompletable get() {
        // The use case provider is called first. If that provider is SourceUseCaseFactory, this
        // call in turn resolves a CustomerNumberSingle and a PharmacyDetailsByCodeUseCase before
        // the manager is requested.
        return newInstance(sourceProvider.get(), preorderManagerProvider.get());
    }

    public static ReservationPreorderFactory create(
            Provider<GetPharmacyForCartUseCase> sourceProvider,
            Provider<PreorderManager> preorderManagerProvider) {
        return new ReservationPreorderFactory(sourceProvider, preorderManagerProvider);
    }

    public static CartPickupCompletable newInstance(GetPharmacyForCartUseCase source,
            PreorderManager preorderManager) {
        return new CartPickupCompletable(source, preorderManager);
    }
}
