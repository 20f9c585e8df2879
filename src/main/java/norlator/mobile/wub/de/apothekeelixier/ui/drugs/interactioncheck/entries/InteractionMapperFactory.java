/*
 * Produces ReloadInteractionItemUseCase objects backed by a DrugInfoRefresher; this use case is
 * the type InteractionRendererFactory consumes.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.DrugInfoRefresher;

import javax.inject.Provider;

public final class InteractionMapperFactory implements Factory<ReloadInteractionItemUseCase> {
    /**
     * Supplies a DrugInfoRefresher rather than the InteractionManager that most factories in this
     * package take.
     */
    private final Provider<DrugInfoRefresher> demeterRepositoryProvider;

    public InteractionMapperFactory(Provider<DrugInfoRefresher> demeterRepositoryProvider) {
        this.demeterRepositoryProvider = demeterRepositoryProvider;
    }

    public static InteractionMapperFactory create(Provider<DrugInfoRefresher> demeterRepositoryProvider) {
        return new InteractionMapperFactory(demeterRepositoryProvider);
    }

    @Override
    public ReloadInteractionItemUseCase get() {
        // One lookup per call, passed straight into a new use case.
        return newInstance(demeterRepositoryProvider.get());
    }

    /**
     * For callers already holding a DrugInfoRefresher; no provider is involved.
     */
    public static ReloadInteractionItemUseCase newInstance(DrugInfoRefresher demeterRepositoryProvider) {
        return new ReloadInteractionItemUseCase(demeterRepositoryProvider);
    }
}
