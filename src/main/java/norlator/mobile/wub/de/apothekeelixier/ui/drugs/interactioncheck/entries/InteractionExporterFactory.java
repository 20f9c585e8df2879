/*
 * Makes InteractionItemLoader objects backed by an InteractionManager drawn from a provider each
 * time get runs.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.interaction.business.InteractionManager;

import javax.inject.Provider;

public final class InteractionExporterFactory implements Factory<InteractionItemLoader> {
    /**
     * Set once in the constructor and, being final, never reassigned.
     */
    private final Provider<InteractionManager> interactionRepositoryProvider;

    public InteractionExporterFactory(Provider<InteractionManager> interactionRepositoryProvider) {
        this.interactionRepositoryProvider = interactionRepositoryProvider;
    }

    public static InteractionExporterFactory create(Provider<InteractionManager> interactionRepositoryProvider) {
        return new InteractionExporterFactory(interactionRepositoryProvider);
    }

    @Override
    public InteractionItemLoader get() {
        // Builds a new loader on every call through newInstance, so get and newInstance differ
        // only in where the manager comes from.
        return newInstance(interactionRepositoryProvider.get());
    }

    public static InteractionItemLoader newInstance(InteractionManager interactionRepositoryProvider) {
        return new InteractionItemLoader(interactionRepositoryProvider);
    }
}
