/*
 * Builds LoadInteractionWithDetails from an InteractionEntryLoader and a
 * ReloadAndUpdateInteractionEntry, fetched from two providers at each get. By type, the first is
 * what InteractionLoaderFactory makes and the second what InteractionControllerFactory makes.
 * Those in turn rest on the types built by InteractionRendererFactory, InteractionGrouperFactory
 * and InteractionMapperFactory.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractionViewModelFactory implements Factory<LoadInteractionWithDetails> {
    private final Provider<InteractionEntryLoader> interactionMapperProvider;
    private final Provider<ReloadAndUpdateInteractionEntry> interactionControllerProvider;

    public InteractionViewModelFactory(Provider<InteractionEntryLoader> interactionMapperProvider, Provider<ReloadAndUpdateInteractionEntry> interactionControllerProvider) {
        this.interactionMapperProvider = interactionMapperProvider;
        this.interactionControllerProvider = interactionControllerProvider;
    }

    public static InteractionViewModelFactory create(Provider<InteractionEntryLoader> interactionMapperProvider, Provider<ReloadAndUpdateInteractionEntry> interactionControllerProvider) {
        return new InteractionViewModelFactory(interactionMapperProvider, interactionControllerProvider);
    }

    @Override
    public LoadInteractionWithDetails get() {
        // The loader provider is asked first; if it throws, the second provider is never asked and
        // nothing is built.
        return newInstance(interactionMapperProvider.get(), interactionControllerProvider.get());
    }

    public static LoadInteractionWithDetails newInstance(InteractionEntryLoader interactionMapperProvider, ReloadAndUpdateInteractionEntry interactionControllerProvider) {
        return new LoadInteractionWithDetails(interactionMapperProvider, interactionControllerProvider);
    }
}
