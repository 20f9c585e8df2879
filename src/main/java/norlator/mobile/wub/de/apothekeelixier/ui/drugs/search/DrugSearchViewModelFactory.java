/*
 * Produces DrugSearchViewModel instances from four dependencies: SearchItemByPznUseCase,
 * SearchDrugsOrPznUseCase, GetCurrentPharmacyUseCase and a ScreenTracker. The constructor stores a
 * provider for each, get() resolves them, and newInstance passes them to the view model
 * constructor. Nothing is cached, so every get() yields a new view model.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.search;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GetCurrentPharmacyUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.factories.SearchDrugsOrPznUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.factories.SearchItemByPznUseCase;

import javax.inject.Provider;

public final class DrugSearchViewModelFactory implements Factory<DrugSearchViewModel> {
    private final Provider<GetCurrentPharmacyUseCase> getCurrentPharmacyUseCaseProvider;
    private final Provider<ScreenTracker> screenTrackerProvider;
    private final Provider<SearchDrugsOrPznUseCase> searchDrugsOrPznUseCaseProvider;
    private final Provider<SearchItemByPznUseCase> searchItemByPznUseCaseProvider;

    /**
     * Argument order is SearchItemByPznUseCase, SearchDrugsOrPznUseCase,
     * GetCurrentPharmacyUseCase, ScreenTracker. This differs from the alphabetical field order and
     * is the order newInstance and the view model constructor expect.
     */
    public DrugSearchViewModelFactory(Provider<SearchItemByPznUseCase> provider, Provider<SearchDrugsOrPznUseCase> provider2, Provider<GetCurrentPharmacyUseCase> provider3, Provider<ScreenTracker> provider4) {
        this.searchItemByPznUseCaseProvider = provider;
        this.searchDrugsOrPznUseCaseProvider = provider2;
        this.getCurrentPharmacyUseCaseProvider = provider3;
        this.screenTrackerProvider = provider4;
    }

    public static DrugSearchViewModelFactory create(Provider<SearchItemByPznUseCase> provider, Provider<SearchDrugsOrPznUseCase> provider2, Provider<GetCurrentPharmacyUseCase> provider3, Provider<ScreenTracker> provider4) {
        return new DrugSearchViewModelFactory(provider, provider2, provider3, provider4);
    }

    public static DrugSearchViewModel newInstance(SearchItemByPznUseCase searchItemByPznUseCase, SearchDrugsOrPznUseCase searchDrugsOrPznUseCase, GetCurrentPharmacyUseCase getCurrentPharmacyUseCase, ScreenTracker screenTracker) {
        return new DrugSearchViewModel(searchItemByPznUseCase, searchDrugsOrPznUseCase, getCurrentPharmacyUseCase, screenTracker);
    }

    @Override
    public DrugSearchViewModel get() {
        // Each provider is asked once per call, in constructor order.
        return newInstance(this.searchItemByPznUseCaseProvider.get(), this.searchDrugsOrPznUseCaseProvider.get(), this.getCurrentPharmacyUseCaseProvider.get(), this.screenTrackerProvider.get());
    }
}
