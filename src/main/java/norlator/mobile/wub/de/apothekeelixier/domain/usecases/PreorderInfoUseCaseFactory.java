/*
 * Builds CartBranchAssignmentUseCase for Dagger from a PreorderManager and a CartByIdSingle, both
 * taken from injected providers. Each get() call resolves the two providers again and passes the
 * results to a new use case.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts.CartByIdSingle;

import javax.inject.Provider;

public final class PreorderInfoUseCaseFactory implements Factory<CartBranchAssignmentUseCase> {
    private final Provider<PreorderManager> preorderManagerProvider;
    /**
     * Yields the CartByIdSingle that is passed as the second constructor argument.
     */
    private final Provider<CartByIdSingle> preorderInfoProvider;

    public PreorderInfoUseCaseFactory(Provider<PreorderManager> preorderManagerProvider, Provider<CartByIdSingle> preorderInfoProvider) {
        this.preorderManagerProvider = preorderManagerProvider;
        this.preorderInfoProvider = preorderInfoProvider;
    }

    @Override
    public CartBranchAssignmentUseCase get() {
        // The manager is fetched first, then the CartByIdSingle, because Java evaluates arguments
        // left to right.
        return newInstance(preorderManagerProvider.get(), preorderInfoProvider.get());
    }

    public static PreorderInfoUseCaseFactory create(Provider<PreorderManager> preorderManagerProvider, Provider<CartByIdSingle> preorderInfoProvider) {
        return new PreorderInfoUseCaseFactory(preorderManagerProvider, preorderInfoProvider);
    }

    public static CartBranchAssignmentUseCase newInstance(PreorderManager preorderManager, CartByIdSingle preorderInfo) {
        return new CartBranchAssignmentUseCase(preorderManager, preorderInfo);
    }
}
