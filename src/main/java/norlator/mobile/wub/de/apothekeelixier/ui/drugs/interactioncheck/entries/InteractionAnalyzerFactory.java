/*
 * Builds InteractionItemAdder objects, each handed an InteractionManager taken from the provider
 * when get runs.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.interaction.business.InteractionManager;

import javax.inject.Provider;

public final class InteractionAnalyzerFactory implements Factory<InteractionItemAdder> {
    /**
     * Resolved lazily: the manager is fetched only inside get, never in the constructor.
     */
    private final Provider<InteractionManager> interactionRepositoryProvider;

    public InteractionAnalyzerFactory(Provider<InteractionManager> interactionRepositoryProvider) {
        this.interactionRepositoryProvider = interactionRepositoryProvider;
    }

    /**
     * Wraps the provider in a new factory; unlike the holder-based factories, no instance is
     * shared here.
     */
    public static InteractionAnalyzerFactory create(Provider<InteractionManager> interactionRepositoryProvider) {
        return new InteractionAnalyzerFactory(interactionRepositoryProvider);
    }

    @Override
    public InteractionItemAdder get() {
        return newInstance(interactionRepositoryProvider.get());
    }

    /**
     * Bypasses the provider for callers that already have a manager.
     */
    public static InteractionItemAdder newInstance(InteractionManager interactionRepositoryProvider) {
        return new InteractionItemAdder(interactionRepositoryProvider);
    }
}
