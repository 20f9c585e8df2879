/*
 * Supplies LoadFavouriteDrugList objects, each built from a DrugManager, a DrugDetailsLoader and a
 * DrugListLoader. The three providers are captured once in the constructor. Each get() asks them
 * for values, and newInstance forwards these to the constructor in the same order.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.DrugDetailsLoader;
import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminderlist.DrugListLoader;

import javax.inject.Provider;

public final class LoadFavouriteDrugListFactory implements Factory<LoadFavouriteDrugList> {
    private final Provider<DrugDetailsLoader> domainUseCaseProvider;
    private final Provider<DrugManager> drugManagerProvider;
    /**
     * Provider of the DrugListLoader, passed third to the constructor, create and newInstance.
     */
    private final Provider<DrugListLoader> searchTypeProvider;

    /**
     * Parameter order here is DrugManager, DrugDetailsLoader, DrugListLoader, which differs from
     * the field declaration order. Callers of create and this constructor must follow the
     * parameter order.
     */
    public LoadFavouriteDrugListFactory(Provider<DrugManager> provider, Provider<DrugDetailsLoader> provider2, Provider<DrugListLoader> provider3) {
        this.drugManagerProvider = provider;
        this.domainUseCaseProvider = provider2;
        this.searchTypeProvider = provider3;
    }

    public static LoadFavouriteDrugListFactory create(Provider<DrugManager> provider, Provider<DrugDetailsLoader> provider2, Provider<DrugListLoader> provider3) {
        return new LoadFavouriteDrugListFactory(provider, provider2, provider3);
    }

    public static LoadFavouriteDrugList newInstance(DrugManager drugManager, DrugDetailsLoader drugDetailsLoader, DrugListLoader drugListLoader) {
        return new LoadFavouriteDrugList(drugManager, drugDetailsLoader, drugListLoader);
    }

    @Override
    public LoadFavouriteDrugList get() {
        return newInstance(this.drugManagerProvider.get(), this.domainUseCaseProvider.get(), this.searchTypeProvider.get());
    }
}
