/*
 * Assembles a ReloadAndUpdateInteractionEntry from a ReloadInteractionItems and an
 * InteractionUpdateCompletable, both fetched from providers at each get. By type, the first is
 * what InteractionRendererFactory builds and the second what InteractionGrouperFactory builds, so
 * this factory sits one step above those two.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractionControllerFactory implements Factory<ReloadAndUpdateInteractionEntry> {
    /**
     * Yields the ReloadInteractionItems passed first to the constructor.
     */
    private final Provider<ReloadInteractionItems> interactionsRendererProvider;
    private final Provider<InteractionUpdateCompletable> interactionsGrouperProvider;

    public InteractionControllerFactory(Provider<ReloadInteractionItems> interactionsRendererProvider, Provider<InteractionUpdateCompletable> interactionsGrouperProvider) {
        this.interactionsRendererProvider = interactionsRendererProvider;
        this.interactionsGrouperProvider = interactionsGrouperProvider;
    }

    public static InteractionControllerFactory create(Provider<ReloadInteractionItems> interactionsRendererProvider, Provider<InteractionUpdateCompletable> interactionsGrouperProvider) {
        return new InteractionControllerFactory(interactionsRendererProvider, interactionsGrouperProvider);
    }

    @Override
    public ReloadAndUpdateInteractionEntry get() {
        // interactionsRendererProvider is asked before interactionsGrouperProvider, since Java
        // evaluates arguments left to right; if the first throws, the second is never asked.
        return newInstance(interactionsRendererProvider.get(), interactionsGrouperProvider.get());
    }

    public static ReloadAndUpdateInteractionEntry newInstance(ReloadInteractionItems interactionsRendererProvider, InteractionUpdateCompletable interactionsGrouperProvider) {
        return new ReloadAndUpdateInteractionEntry(interactionsRendererProvider, interactionsGrouperProvider);
    }
}
