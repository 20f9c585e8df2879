/*
 * Assembles a ReservationSubmitter for Dagger from five dependencies: a CommentUpdater, an
 * UpdateUserCompletable, an OrderDueUpdater, a SendOrdersCompletable and a
 * CartBranchAssignmentUseCase. The constructor only stores the providers, and nothing is resolved
 * until get(). Then get() asks every provider once and passes the results to newInstance in a
 * fixed positional order.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CartBranchAssignmentUseCase;

import javax.inject.Provider;

public final class CompositeFactory implements Factory<ReservationSubmitter> {
    private final Provider<CommentUpdater> firstSourceProvider;

    private final Provider<UpdateUserCompletable> secondSourceProvider;

    private final Provider<OrderDueUpdater> thirdSourceProvider;

    private final Provider<SendOrdersCompletable> fourthSourceProvider;

    private final Provider<CartBranchAssignmentUseCase> useCaseProvider;

    public CompositeFactory(Provider<CommentUpdater> firstSourceProvider,
            Provider<UpdateUserCompletable> secondSourceProvider,
            Provider<OrderDueUpdater> thirdSourceProvider,
            Provider<SendOrdersCompletable> fourthSourceProvider,
            Provider<CartBranchAssignmentUseCase> useCaseProvider) {
        this.firstSourceProvider = firstSourceProvider;
        this.secondSourceProvider = secondSourceProvider;
        this.thirdSourceProvider = thirdSourceProvider;
        this.fourthSourceProvider = fourthSourceProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public ReservationSubmitter get() {
        // Java evaluates these arguments left to right, so the providers are resolved in field
        // order. A provider that builds rather than caches may construct a whole tree of further
        // objects during this one call.
        return newInstance(firstSourceProvider.get(), secondSourceProvider.get(), thirdSourceProvider.get(), fourthSourceProvider.get(), useCaseProvider.get());
    }

    public static CompositeFactory create(Provider<CommentUpdater> firstSourceProvider,
            Provider<UpdateUserCompletable> secondSourceProvider,
            Provider<OrderDueUpdater> thirdSourceProvider,
            Provider<SendOrdersCompletable> fourthSourceProvider,
            Provider<CartBranchAssignmentUseCase> useCaseProvider) {
        return new CompositeFactory(firstSourceProvider, secondSourceProvider, thirdSourceProvider, fourthSourceProvider, useCaseProvider);
    }

    public static ReservationSubmitter newInstance(CommentUpdater firstSource,
            UpdateUserCompletable secondSource, OrderDueUpdater thirdSource,
            SendOrdersCompletable fourthSource, CartBranchAssignmentUseCase useCase) {
        // Bypasses the providers entirely, so a caller can build a ReservationSubmitter from
        // instances it already holds.
        return new ReservationSubmitter(firstSource, secondSource, thirdSource, fourthSource, useCase);
    }
}
