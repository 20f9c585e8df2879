/*
 * Dagger factory that creates an ItemRepository from four ORMLite DAOs, for items, drugs, drug
 * details and photos. The providers are held from construction and resolved only when get runs, so
 * every get call builds a new repository from whatever DAOs the providers return at that moment.
 * create and the constructor are equivalent. newDrugStore lets callers that already hold the DAOs
 * build a repository directly.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.drug.persistence;

import com.j256.ormlite.dao.Dao;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Drug;
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.DrugDetails;
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item;
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Photo;

import javax.inject.Provider;

/**
 * This is a dagger.internal code generated Factory class used to create a {@link ItemRepository}
 * by injecting required dependencies like {@link Item} {@code Dao}, {@link Drug} {@code Dao},
 * {@link DrugDetails} {@code Dao} and {@link Photo} {@code Dao}
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class DrugStoreFactory implements Factory<ItemRepository> {
    // Item DAO, keyed by a Long id.
    private final Provider<Dao<Item, Long>> itemDao;

    // Drug DAO, keyed by a String, which is the key type the repository expects for drugs.
    private final Provider<Dao<Drug, String>> drugDao;

    // Drug details DAO, also keyed by a String.
    private final Provider<Dao<DrugDetails, String>> drugDetailsDao;

    // Photo DAO, keyed by a Long id.
    private final Provider<Dao<Photo, Long>> photoDao;

    public DrugStoreFactory(
            Provider<Dao<Item, Long>> itemDao,
            Provider<Dao<Drug, String>> drugDao,
            Provider<Dao<DrugDetails, String>> drugDetailsDao,
            Provider<Dao<Photo, Long>> photoDao) {
        this.itemDao = itemDao;
        this.drugDao = drugDao;
        this.drugDetailsDao = drugDetailsDao;
        this.photoDao = photoDao;
    }

    public static DrugStoreFactory create(
            Provider<Dao<Item, Long>> itemDao,
            Provider<Dao<Drug, String>> drugDao,
            Provider<Dao<DrugDetails, String>> drugDetailsDao,
            Provider<Dao<Photo, Long>> photoDao) {
        return new DrugStoreFactory(itemDao, drugDao, drugDetailsDao, photoDao);
    }

    public static ItemRepository newDrugStore(
            Dao<Item, Long> itemDao,
            Dao<Drug, String> drugDao,
            Dao<DrugDetails, String> drugDetailsDao,
            Dao<Photo, Long> photoDao) {
        return new ItemRepository(itemDao, drugDao, drugDetailsDao, photoDao);
    }

    @Override
    public ItemRepository get() {
        // Each provider is asked once per get call, and the DAOs are passed in the ItemRepository
        // constructor order: items, drugs, details, photos.
        ItemRepository instance = newDrugStore(
                itemDao.get(),
                drugDao.get(),
                drugDetailsDao.get(),
                photoDao.get());

        return instance;
    }
}
