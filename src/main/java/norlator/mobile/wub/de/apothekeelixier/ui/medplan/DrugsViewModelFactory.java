/*
 * Builds MedPlanViewModel instances for dependency injection from a provider of
 * FavouriteItemsCompletable. get() asks the provider for an interactor on every call and passes it
 * to newInstance, which calls the constructor directly. create only wraps the provider without
 * resolving it.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.medplan;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.planner.favourite.FavouriteItemsCompletable;

import javax.inject.Provider;

public final class DrugsViewModelFactory implements Factory<MedPlanViewModel> {
    private final Provider<FavouriteItemsCompletable> interactorProvider;

    public DrugsViewModelFactory(Provider<FavouriteItemsCompletable> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public MedPlanViewModel get() {
        // Each call yields a new view model, but whether the interactor is shared between view
        // models depends on what the provider returns.
        return newInstance(this.interactorProvider.get());
    }

    public static DrugsViewModelFactory create(Provider<FavouriteItemsCompletable> interactorProvider) {
        return new DrugsViewModelFactory(interactorProvider);
    }

    public static MedPlanViewModel newInstance(FavouriteItemsCompletable interactor) {
        return new MedPlanViewModel(interactor);
    }
}
