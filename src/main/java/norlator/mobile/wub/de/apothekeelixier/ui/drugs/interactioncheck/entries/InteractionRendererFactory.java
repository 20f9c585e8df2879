/*
 * Builds ReloadInteractionItems objects from a ReloadInteractionItemUseCase; the result feeds
 * InteractionControllerFactory as its first dependency.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractionRendererFactory implements Factory<ReloadInteractionItems> {
    /**
     * Yields the use case type that InteractionMapperFactory builds, fetched once per get.
     */
    private final Provider<ReloadInteractionItemUseCase> interactionMapperProvider;

    public InteractionRendererFactory(Provider<ReloadInteractionItemUseCase> interactionMapperProvider) {
        this.interactionMapperProvider = interactionMapperProvider;
    }

    public static InteractionRendererFactory create(Provider<ReloadInteractionItemUseCase> interactionMapperProvider) {
        return new InteractionRendererFactory(interactionMapperProvider);
    }

    @Override
    public ReloadInteractionItems get() {
        // Builds a new ReloadInteractionItems on each call, wrapping whatever the provider
        // returns.
        return newInstance(interactionMapperProvider.get());
    }

    /**
     * Direct path; the single argument is passed through unchanged.
     */
    public static ReloadInteractionItems newInstance(ReloadInteractionItemUseCase interactionMapperProvider) {
        return new ReloadInteractionItems(interactionMapperProvider);
    }
}
