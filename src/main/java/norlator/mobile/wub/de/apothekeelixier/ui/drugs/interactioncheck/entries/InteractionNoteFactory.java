/*
 * Creates InteractionCreator objects, each holding an InteractionManager taken from the provider
 * whenever get is called.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.interaction.business.InteractionManager;

import javax.inject.Provider;

public final class InteractionNoteFactory implements Factory<InteractionCreator> {
    /**
     * Kept as a provider rather than a manager, so the manager is resolved at each get.
     */
    private final Provider<InteractionManager> interactionManagerProvider;

    public InteractionNoteFactory(Provider<InteractionManager> interactionManagerProvider) {
        this.interactionManagerProvider = interactionManagerProvider;
    }

    public static InteractionNoteFactory create(Provider<InteractionManager> interactionManagerProvider) {
        return new InteractionNoteFactory(interactionManagerProvider);
    }

    @Override
    public InteractionCreator get() {
        // If the provider throws, the exception leaves get and no creator is built.
        return newInstance(interactionManagerProvider.get());
    }

    public static InteractionCreator newInstance(InteractionManager interactionManagerProvider) {
        return new InteractionCreator(interactionManagerProvider);
    }
}
