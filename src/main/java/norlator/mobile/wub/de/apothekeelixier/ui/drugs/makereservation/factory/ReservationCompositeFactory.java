/*
 * Builds a SendOrdersCompletable for Dagger from six dependencies: a PreorderManager, a
 * CurrentUserSingle, a MarkCartSentAction, a CartPickupCompletable, a GetPharmacyForCartUseCase
 * and a CartSaveUseCase. Nothing is resolved in the constructor. Then get() calls all six
 * providers in field order and passes the values positionally to the constructor. CompositeFactory
 * uses the result as the fourth source of a ReservationSubmitter.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CartSaveUseCase;
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager;

import javax.inject.Provider;

public final class ReservationCompositeFactory implements Factory<SendOrdersCompletable> {
    private final Provider<PreorderManager> preorderManagerProvider;

    /**
     * contextSourceProvider supplies a CurrentUserSingle, reservationProvider a MarkCartSentAction
     * and preorderSourceProvider a CartPickupCompletable. The types, not the names, decide which
     * constructor slot each value fills.
     */
    private final Provider<CurrentUserSingle> contextSourceProvider;

    private final Provider<MarkCartSentAction> reservationProvider;

    private final Provider<CartPickupCompletable> preorderSourceProvider;

    /**
     * ReservationPreorderFactory also needs a GetPharmacyForCartUseCase to build a
     * CartPickupCompletable. If that factory backs the provider above, one get() here can yield
     * two use case instances unless the binding is cached.
     */
    private final Provider<GetPharmacyForCartUseCase> useCaseSourceProvider;

    private final Provider<CartSaveUseCase> useCaseProvider;

    public ReservationCompositeFactory(Provider<PreorderManager> preorderManagerProvider,
            Provider<CurrentUserSingle> contextSourceProvider,
            Provider<MarkCartSentAction> reservationProvider,
            Provider<CartPickupCompletable> preorderSourceProvider,
            Provider<GetPharmacyForCartUseCase> useCaseSourceProvider,
            Provider<CartSaveUseCase> useCaseProvider) {
        this.preorderManagerProvider = preorderManagerProvider;
        this.contextSourceProvider = contextSourceProvider;
        this.reservationProvider = reservationProvider;
        this.preorderSourceProvider = preorderSourceProvider;
        this.useCaseSourceProvider = useCaseSourceProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public SendOrdersCompletable get() {
        // All six provider calls happen on every get(). Any provider that builds rather than
        // caches adds a fresh object to this SendOrdersCompletable.
        return newInstance(preorderManagerProvider.get(), contextSourceProvider.get(), reservationProvider.get(), preorderSourceProvider.get(), useCaseSourceProvider.get(), useCaseProvider.get());
    }

    public static ReservationCompositeFactory create(Provider<PreorderManager> preorderManagerProvider,
            Provider<CurrentUserSingle> contextSourceProvider,
            Provider<MarkCartSentAction> reservationProvider,
            Provider<CartPickupCompletable> preorderSourceProvider,
            Provider<GetPharmacyForCartUseCase> useCaseSourceProvider,
            Provider<CartSaveUseCase> useCaseProvider) {
        return new ReservationCompositeFactory(preorderManagerProvider, contextSourceProvider, reservationProvider, preorderSourceProvider, useCaseSourceProvider, useCaseProvider);
    }

    public static SendOrdersCompletable newInstance(PreorderManager preorderManager,
            CurrentUserSingle contextSource, MarkCartSentAction reservation,
            CartPickupCompletable preorderSource, GetPharmacyForCartUseCase useCaseSource,
            CartSaveUseCase useCase) {
        return new SendOrdersCompletable(preorderManager, contextSource, reservation, preorderSource, useCaseSource, useCase);
    }
}
