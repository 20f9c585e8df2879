/*
 * Creates InteractionDeleter objects, each given an InteractionManager obtained from the provider
 * at the moment get is called.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.interaction.business.InteractionManager;

import javax.inject.Provider;

public final class InteractionDisplayFactory implements Factory<InteractionDeleter> {
    /**
     * The factory's only state; being final, it keeps one factory tied to the same provider for
     * its whole life.
     */
    private final Provider<InteractionManager> interactionManagerProvider;

    public InteractionDisplayFactory(Provider<InteractionManager> interactionManagerProvider) {
        this.interactionManagerProvider = interactionManagerProvider;
    }

    public static InteractionDisplayFactory create(Provider<InteractionManager> interactionManagerProvider) {
        return new InteractionDisplayFactory(interactionManagerProvider);
    }

    @Override
    public InteractionDeleter get() {
        return newInstance(interactionManagerProvider.get());
    }

    /**
     * Skips the provider entirely, for use where a manager is already at hand.
     */
    public static InteractionDeleter newInstance(InteractionManager interactionManagerProvider) {
        return new InteractionDeleter(interactionManagerProvider);
    }
}
