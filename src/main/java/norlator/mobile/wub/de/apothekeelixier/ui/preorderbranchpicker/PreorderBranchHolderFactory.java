/*
 * Creates PreorderBranchPickerViewModel instances for Dagger from a PreorderBranchUpdater and a
 * PreorderBranchesSingle. The two providers are saved at construction and read only inside get(),
 * which builds a new view model on every call.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.preorderbranchpicker;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.PreorderBranchUpdater;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.PreorderBranchesSingle;

import javax.inject.Provider;

public final class PreorderBranchHolderFactory implements Factory<PreorderBranchPickerViewModel> {
    private final Provider<PreorderBranchUpdater> viewProvider;
    private final Provider<PreorderBranchesSingle> labelProvider;

    /**
     * The first provider supplies the updater and the second the branches single, whatever the
     * field names viewProvider and labelProvider suggest.
     */
    public PreorderBranchHolderFactory(Provider<PreorderBranchUpdater> provider, Provider<PreorderBranchesSingle> provider2) {
        this.viewProvider = provider;
        this.labelProvider = provider2;
    }

    public static PreorderBranchHolderFactory create(Provider<PreorderBranchUpdater> provider, Provider<PreorderBranchesSingle> provider2) {
        return new PreorderBranchHolderFactory(provider, provider2);
    }

    public static PreorderBranchPickerViewModel newInstance(PreorderBranchUpdater preorderBranchUpdater, PreorderBranchesSingle preorderBranchesSingle) {
        return new PreorderBranchPickerViewModel(preorderBranchUpdater, preorderBranchesSingle);
    }

    @Override
    public PreorderBranchPickerViewModel get() {
        // The updater is fetched before the branches single, matching the order of the view
        // model's constructor parameters.
        return newInstance(viewProvider.get(), labelProvider.get());
    }
}
