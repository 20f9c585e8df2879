/*
 * Supplies LeafletsHistoryManagerImpl objects for the dependency graph. get() resolves an
 * ItemRepository and DAOs for Item and LeafletHistory rows, and newInstance hands them to the
 * manager's constructor in that order. Each call therefore returns a new manager.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.leaflets.business;

import com.j256.ormlite.dao.Dao;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item;
import norlator.mobile.wub.de.apothekeelixier.modules.drug.persistence.ItemRepository;
import norlator.mobile.wub.de.apothekeelixier.modules.leaflets.domain.LeafletHistory;

import javax.inject.Provider;

public final class LeafletBusinessFactory implements
        Factory<LeafletsHistoryManagerImpl> {
  private final Provider<ItemRepository> drugRepositoryProvider;

  private final Provider<Dao<Item, Long>> itemDaoProvider;

  private final Provider<Dao<LeafletHistory, Long>> leafletHistoryDaoProvider;

  /**
   * Stores the three providers only; nothing is resolved until get().
   */
  public LeafletBusinessFactory(Provider<ItemRepository> drugRepositoryProvider,
      Provider<Dao<Item, Long>> itemDaoProvider,
      Provider<Dao<LeafletHistory, Long>> leafletHistoryDaoProvider) {
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.itemDaoProvider = itemDaoProvider;
    this.leafletHistoryDaoProvider = leafletHistoryDaoProvider;
  }

  public static LeafletBusinessFactory create(Provider<ItemRepository> drugRepositoryProvider,
      Provider<Dao<Item, Long>> itemDaoProvider,
      Provider<Dao<LeafletHistory, Long>> leafletHistoryDaoProvider) {
    return new LeafletBusinessFactory(drugRepositoryProvider, itemDaoProvider,
        leafletHistoryDaoProvider);
  }

  /**
   * Lets callers that already hold the repository and both DAOs build a manager without going
   * through providers.
   */
  public static LeafletsHistoryManagerImpl newInstance(
      ItemRepository drugRepository, Dao<Item, Long> itemDao,
      Dao<LeafletHistory, Long> leafletHistoryDao) {
    return new LeafletsHistoryManagerImpl(drugRepository, itemDao, leafletHistoryDao);
  }

  /**
   * The providers are read in the order repository, item DAO, history DAO on every call; a failure
   * in any of them propagates out of get() and no manager is built.
   */
  @Override
  public LeafletsHistoryManagerImpl get() {
    return newInstance(drugRepositoryProvider.get(), itemDaoProvider.get(),
        leafletHistoryDaoProvider.get());
  }
}
