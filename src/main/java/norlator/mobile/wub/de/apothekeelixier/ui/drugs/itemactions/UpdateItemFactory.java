/*
 * Provides UpdateItem objects built around a DrugManager. The provider given at construction is
 * resolved in get(), and the result is passed to newInstance, which calls the UpdateItem
 * constructor.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager;

import javax.inject.Provider;

public final class UpdateItemFactory implements Factory<UpdateItem> {
    private final Provider<DrugManager> drugManagerProvider;

    public UpdateItemFactory(Provider<DrugManager> provider) {
        this.drugManagerProvider = provider;
    }

    public static UpdateItemFactory create(Provider<DrugManager> provider) {
        return new UpdateItemFactory(provider);
    }

    public static UpdateItem newInstance(DrugManager drugManager) {
        return new UpdateItem(drugManager);
    }

    @Override
    public UpdateItem get() {
        // Each call makes a new UpdateItem.
        return newInstance(this.drugManagerProvider.get());
    }
}
