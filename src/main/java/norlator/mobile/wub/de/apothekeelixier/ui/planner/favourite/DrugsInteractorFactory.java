/*
 * Builds FavouriteItemsCompletable instances for dependency injection from a provider of
 * ItemFavoriteUpdater, stored as repositoryProvider. get() resolves it on every call and passes it
 * to newInstance, which calls the constructor directly. The result is the interactor type that
 * DrugsViewModelFactory feeds into MedPlanViewModel.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.planner.favourite;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.ItemFavoriteUpdater;

import javax.inject.Provider;

public final class DrugsInteractorFactory implements Factory<FavouriteItemsCompletable> {
    private final Provider<ItemFavoriteUpdater> repositoryProvider;

    public DrugsInteractorFactory(Provider<ItemFavoriteUpdater> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public FavouriteItemsCompletable get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static DrugsInteractorFactory create(Provider<ItemFavoriteUpdater> repositoryProvider) {
        return new DrugsInteractorFactory(repositoryProvider);
    }

    public static FavouriteItemsCompletable newInstance(ItemFavoriteUpdater repository) {
        return new FavouriteItemsCompletable(repository);
    }
}
