/*
 * Dagger factory that creates a DrugManagerImpl from a DrugApiService and an ItemRepository. The
 * providers are stored at construction and resolved only inside get, so each get call asks both
 * providers again and builds a new manager. newDrugManager is the static path for callers that
 * already hold both dependencies.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.drug.business;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.endpoints.DrugApiService;
import norlator.mobile.wub.de.apothekeelixier.modules.drug.persistence.ItemRepository;

import javax.inject.Provider;

/**
 * This is a dagger.internal code generated Factory class used to create a {@link DrugManager}
 * by injecting required dependencies like {@link DrugApiService} and {@link ItemRepository}.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class DrugManagerFactory implements Factory<DrugManagerImpl> {
    // Supplies the API client passed as the manager's first constructor argument.
    private final Provider<DrugApiService> drugApiService;

    // Supplies the ItemRepository passed as the manager's second constructor argument.
    private final Provider<ItemRepository> drugStore;

    public DrugManagerFactory(
            Provider<DrugApiService> drugApiService,
            Provider<ItemRepository> drugStore) {
        this.drugApiService = drugApiService;
        this.drugStore = drugStore;
    }

    public static DrugManagerFactory create(
            Provider<DrugApiService> drugApiService,
            Provider<ItemRepository> drugStore) {
        return new DrugManagerFactory(drugApiService, drugStore);
    }

    public static DrugManagerImpl newDrugManager(
            DrugApiService drugApiService,
            ItemRepository drugStore) {
        return new DrugManagerImpl(drugApiService, drugStore);
    }

    @Override
    public DrugManagerImpl get() {
        // Arguments follow the DrugManagerImpl constructor order, with the API service first and
        // the repository second.
        DrugManagerImpl instance = newDrugManager(
                drugApiService.get(),
                drugStore.get());

        return instance;
    }
}
