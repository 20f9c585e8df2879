/*
 * Produces InteractionRenamer objects, each built around an InteractionManager obtained from the
 * provider whenever get runs.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.interaction.business.InteractionManager;

import javax.inject.Provider;

public final class InteractionSorterFactory implements Factory<InteractionRenamer> {
    /**
     * Consulted only in get; the constructor just stores it.
     */
    private final Provider<InteractionManager> interactionManagerProvider;

    public InteractionSorterFactory(Provider<InteractionManager> interactionManagerProvider) {
        this.interactionManagerProvider = interactionManagerProvider;
    }

    public static InteractionSorterFactory create(Provider<InteractionManager> interactionManagerProvider) {
        return new InteractionSorterFactory(interactionManagerProvider);
    }

    @Override
    public InteractionRenamer get() {
        // Builds a fresh renamer on each call; whether the manager is shared is up to the
        // provider.
        return newInstance(interactionManagerProvider.get());
    }

    /**
     * Constructs directly from a ready manager.
     */
    public static InteractionRenamer newInstance(InteractionManager interactionManagerProvider) {
        return new InteractionRenamer(interactionManagerProvider);
    }
}
