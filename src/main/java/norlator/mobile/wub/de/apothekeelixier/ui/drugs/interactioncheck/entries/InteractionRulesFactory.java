/*
 * Makes InteractionItemRemover objects tied to an InteractionManager fetched from a provider at
 * each get.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.interaction.business.InteractionManager;

import javax.inject.Provider;

public final class InteractionRulesFactory implements Factory<InteractionItemRemover> {
    /**
     * Final and set once; the factory holds nothing else.
     */
    private final Provider<InteractionManager> interactionRepositoryProvider;

    public InteractionRulesFactory(Provider<InteractionManager> interactionRepositoryProvider) {
        this.interactionRepositoryProvider = interactionRepositoryProvider;
    }

    /**
     * Returns a new factory on each call, each keeping the provider it was given.
     */
    public static InteractionRulesFactory create(Provider<InteractionManager> interactionRepositoryProvider) {
        return new InteractionRulesFactory(interactionRepositoryProvider);
    }

    @Override
    public InteractionItemRemover get() {
        return newInstance(interactionRepositoryProvider.get());
    }

    /**
     * For callers that already hold a manager; skips the provider.
     */
    public static InteractionItemRemover newInstance(InteractionManager interactionRepositoryProvider) {
        return new InteractionItemRemover(interactionRepositoryProvider);
    }
}
