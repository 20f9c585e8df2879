/*
 * Produces RemoveDrugFromInteractionUseCase objects, each wired to an InteractionManager from the
 * provider held by this factory.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.interaction.business.InteractionManager;

import javax.inject.Provider;

public final class InteractionFilterFactory implements Factory<RemoveDrugFromInteractionUseCase> {
    /**
     * Provider of the InteractionManager; the manager is looked up only when get runs.
     */
    private final Provider<InteractionManager> cerberusRepositoryProvider;

    public InteractionFilterFactory(Provider<InteractionManager> cerberusRepositoryProvider) {
        this.cerberusRepositoryProvider = cerberusRepositoryProvider;
    }

    public static InteractionFilterFactory create(Provider<InteractionManager> cerberusRepositoryProvider) {
        return new InteractionFilterFactory(cerberusRepositoryProvider);
    }

    @Override
    public RemoveDrugFromInteractionUseCase get() {
        // Builds a fresh use case on each call; whether the manager inside is shared depends on
        // the provider.
        return newInstance(cerberusRepositoryProvider.get());
    }

    /**
     * For callers that already have a manager; no provider lookup happens.
     */
    public static RemoveDrugFromInteractionUseCase newInstance(InteractionManager cerberusRepositoryProvider) {
        return new RemoveDrugFromInteractionUseCase(cerberusRepositoryProvider);
    }
}
