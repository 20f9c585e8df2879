/*
 * Supplies InteractionEntryStore objects. get() resolves a DAO for entries, a DAO for their items
 * and an ORMLite TransactionManager, and newInstance passes them in that order to the store's
 * constructor. Every get() builds a new store around whatever the wired providers return.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.interaction.persistence;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.misc.TransactionManager;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionEntry;
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionItem;

import javax.inject.Provider;

public final class InteractionRepositoryFactory implements Factory<InteractionEntryStore> {
  private final Provider<Dao<InteractionEntry, Long>> entryDaoProvider;

  private final Provider<Dao<InteractionItem, Long>> itemDaoProvider;

  private final Provider<TransactionManager> transactionManagerProvider;

  /**
   * Only stores the providers; no DAO is created and no database is touched until get() is called.
   */
  public InteractionRepositoryFactory(
      Provider<Dao<InteractionEntry, Long>> entryDaoProvider,
      Provider<Dao<InteractionItem, Long>> itemDaoProvider,
      Provider<TransactionManager> transactionManagerProvider) {
    this.entryDaoProvider = entryDaoProvider;
    this.itemDaoProvider = itemDaoProvider;
    this.transactionManagerProvider = transactionManagerProvider;
  }

  /**
   * Static entry point that builds the factory from the three providers.
   */
  public static InteractionRepositoryFactory create(
      Provider<Dao<InteractionEntry, Long>> entryDaoProvider,
      Provider<Dao<InteractionItem, Long>> itemDaoProvider,
      Provider<TransactionManager> transactionManagerProvider) {
    return new InteractionRepositoryFactory(entryDaoProvider, itemDaoProvider,
        transactionManagerProvider);
  }

  public static InteractionEntryStore newInstance(
      Dao<InteractionEntry, Long> entryDao, Dao<InteractionItem, Long> itemDao,
      TransactionManager transactionManager) {
    return new InteractionEntryStore(entryDao, itemDao, transactionManager);
  }

  /**
   * All three providers are resolved before the constructor runs, so if a provider fails to supply
   * its DAO, get() throws and no partly built store is returned.
   */
  @Override
  public InteractionEntryStore get() {
    return newInstance(entryDaoProvider.get(), itemDaoProvider.get(), transactionManagerProvider.get());
  }
}
