/*
 * Builds UnfavouriteItems objects from a DrugManager. get() pulls the DrugManager from the
 * provider stored at construction and hands it to newInstance, which calls the constructor
 * directly.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager;

import javax.inject.Provider;

public final class DrugManagerFactory implements Factory<UnfavouriteItems> {
    private final Provider<DrugManager> drugManagerProvider;

    public DrugManagerFactory(Provider<DrugManager> provider) {
        this.drugManagerProvider = provider;
    }

    public static DrugManagerFactory create(Provider<DrugManager> provider) {
        return new DrugManagerFactory(provider);
    }

    public static UnfavouriteItems newInstance(DrugManager drugManager) {
        return new UnfavouriteItems(drugManager);
    }

    @Override
    public UnfavouriteItems get() {
        // A fresh UnfavouriteItems is created per call; whether the DrugManager is shared depends
        // on the provider.
        return newInstance(this.drugManagerProvider.get());
    }
}
