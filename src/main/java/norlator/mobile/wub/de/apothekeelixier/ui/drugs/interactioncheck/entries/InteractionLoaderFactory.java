/*
 * Builds InteractionEntryLoader objects from an InteractionManager; this loader type is the first
 * dependency taken by InteractionViewModelFactory.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.interaction.business.InteractionManager;

import javax.inject.Provider;

public final class InteractionLoaderFactory implements Factory<InteractionEntryLoader> {
    /**
     * Queried on every get call and never cached here.
     */
    private final Provider<InteractionManager> interactionManagerProvider;

    public InteractionLoaderFactory(Provider<InteractionManager> interactionManagerProvider) {
        this.interactionManagerProvider = interactionManagerProvider;
    }

    /**
     * Returns a separate factory on each call rather than a shared one.
     */
    public static InteractionLoaderFactory create(Provider<InteractionManager> interactionManagerProvider) {
        return new InteractionLoaderFactory(interactionManagerProvider);
    }

    @Override
    public InteractionEntryLoader get() {
        return newInstance(interactionManagerProvider.get());
    }

    /**
     * Constructs the loader directly from a ready manager, with no provider step.
     */
    public static InteractionEntryLoader newInstance(InteractionManager interactionManagerProvider) {
        return new InteractionEntryLoader(interactionManagerProvider);
    }
}
