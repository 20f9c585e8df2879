/*
 * Makes InteractionUpdateCompletable objects around an InteractionManager from a provider;
 * InteractionControllerFactory takes this type as its second dependency.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.interaction.business.InteractionManager;

import javax.inject.Provider;

public final class InteractionGrouperFactory implements Factory<InteractionUpdateCompletable> {
    /**
     * Read only inside get, so constructing the factory does not touch the manager.
     */
    private final Provider<InteractionManager> interactionManagerProvider;

    public InteractionGrouperFactory(Provider<InteractionManager> interactionManagerProvider) {
        this.interactionManagerProvider = interactionManagerProvider;
    }

    public static InteractionGrouperFactory create(Provider<InteractionManager> interactionManagerProvider) {
        return new InteractionGrouperFactory(interactionManagerProvider);
    }

    @Override
    public InteractionUpdateCompletable get() {
        // Each call asks the provider once and wraps its answer in a new
        // InteractionUpdateCompletable.
        return newInstance(interactionManagerProvider.get());
    }

    public static InteractionUpdateCompletable newInstance(InteractionManager interactionManagerProvider) {
        return new InteractionUpdateCompletable(interactionManagerProvider);
    }
}
