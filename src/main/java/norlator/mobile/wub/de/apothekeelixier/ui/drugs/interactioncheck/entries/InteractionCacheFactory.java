/*
 * Produces InteractionLister objects wired to an InteractionManager drawn from a provider on each
 * get.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.interaction.business.InteractionManager;

import javax.inject.Provider;

public final class InteractionCacheFactory implements Factory<InteractionLister> {
    /**
     * Stored as given; the factory keeps no manager of its own between calls.
     */
    private final Provider<InteractionManager> interactionManagerProvider;

    public InteractionCacheFactory(Provider<InteractionManager> interactionManagerProvider) {
        this.interactionManagerProvider = interactionManagerProvider;
    }

    public static InteractionCacheFactory create(Provider<InteractionManager> interactionManagerProvider) {
        return new InteractionCacheFactory(interactionManagerProvider);
    }

    @Override
    public InteractionLister get() {
        // One provider lookup per call, so two get calls may or may not share a manager, as the
        // provider decides.
        return newInstance(interactionManagerProvider.get());
    }

    public static InteractionLister newInstance(InteractionManager interactionManagerProvider) {
        return new InteractionLister(interactionManagerProvider);
    }
}
