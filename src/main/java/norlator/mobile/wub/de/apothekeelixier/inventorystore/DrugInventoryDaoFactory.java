/*
 * Builds a DrugInventoryRepository on top of an ORMLite Dao for DrugInventoryItem records keyed by
 * String. The Dao comes from a provider that get() queries on each call, and each call yields a
 * new repository. newInstance() accepts the Dao directly, and create() forwards to the
 * constructor.
 */
package norlator.mobile.wub.de.apothekeelixier.inventorystore;

import com.j256.ormlite.dao.Dao;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.druginventory.domain.DrugInventoryItem;

import javax.inject.Provider;

public final class DrugInventoryDaoFactory implements Factory<DrugInventoryRepository> {
  private final Provider<Dao<DrugInventoryItem, String>> daoProvider;

  public DrugInventoryDaoFactory(Provider<Dao<DrugInventoryItem, String>> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public DrugInventoryRepository get() {
    return new DrugInventoryRepository(daoProvider.get());
  }

  public static DrugInventoryDaoFactory create(
      Provider<Dao<DrugInventoryItem, String>> daoProvider) {
    return new DrugInventoryDaoFactory(daoProvider);
  }

  /**
   * Proxies {@link DrugInventoryRepository#DrugInventoryRepository(Dao)}.
   */
  public static DrugInventoryRepository newInstance(Dao<DrugInventoryItem, String> dao) {
    return new DrugInventoryRepository(dao);
  }
}
