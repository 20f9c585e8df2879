/*
 * Builds a BranchProvider from a PreorderBranchesSingle and a PreorderManager, pulling both from
 * their providers on each get() and keeping no instance between calls.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager;

import javax.inject.Provider;

public final class UseCasePreorderFactory implements Factory<BranchProvider> {
    /**
     * Holds a PreorderBranchesSingle provider, the type that DomainUseCaseFactory builds from a
     * GetCurrentPharmacyUseCase; SourceWrapperFactory uses the same type for BranchCountChecker.
     */
    private final Provider<PreorderBranchesSingle> useCaseSourceProvider;

    private final Provider<PreorderManager> preorderManagerProvider;

    public UseCasePreorderFactory(Provider<PreorderBranchesSingle> useCaseSourceProvider,
            Provider<PreorderManager> preorderManagerProvider) {
        this.useCaseSourceProvider = useCaseSourceProvider;
        this.preorderManagerProvider = preorderManagerProvider;
    }

    @Override
    public BranchProvider get() {
        // This BranchProvider shares a PreorderManager with other preorder objects only when the
        // manager provider returns one instance.
        return newInstance(useCaseSourceProvider.get(), preorderManagerProvider.get());
    }

    public static UseCasePreorderFactory create(
            Provider<PreorderBranchesSingle> useCaseSourceProvider,
            Provider<PreorderManager> preorderManagerProvider) {
        return new UseCasePreorderFactory(useCaseSourceProvider, preorderManagerProvider);
    }

    public static BranchProvider newInstance(PreorderBranchesSingle useCaseSource,
            PreorderManager preorderManager) {
        return new BranchProvider(useCaseSource, preorderManager);
    }
}
