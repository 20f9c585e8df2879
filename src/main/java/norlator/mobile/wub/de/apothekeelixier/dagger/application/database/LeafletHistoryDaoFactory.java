/*
 * Supplies the ORMLite Dao for LeafletHistory entries, whose id type is Long, built by
 * DatabaseModule.provideLeafletHistoryDao from a ConnectionSource obtained from its provider. The
 * connection is requested inside each get() rather than at construction. Nothing is cached, so
 * every call goes through the provider and the module again.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.database;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.leaflets.domain.LeafletHistory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeafletHistoryDaoFactory implements Factory<Dao<LeafletHistory, Long>> {
  private final DatabaseModule module;

  // Its ConnectionSource is passed straight to the module, which makes it the sole link between
  // the Dao and the database.
  private final Provider<ConnectionSource> connectionSourceProvider;

  public LeafletHistoryDaoFactory(DatabaseModule module,
      Provider<ConnectionSource> connectionSourceProvider) {
    this.module = module;
    this.connectionSourceProvider = connectionSourceProvider;
  }

  @Override
  public Dao<LeafletHistory, Long> get() {
    return provideLeafletHistoryDao(module, connectionSourceProvider.get());
  }

  public static LeafletHistoryDaoFactory create(DatabaseModule module,
      Provider<ConnectionSource> connectionSourceProvider) {
    return new LeafletHistoryDaoFactory(module, connectionSourceProvider);
  }

  // A null result from the module raises a NullPointerException with the message below, so get()
  // never returns null.
  public static Dao<LeafletHistory, Long> provideLeafletHistoryDao(DatabaseModule instance,
      ConnectionSource connectionSource) {
    return Preconditions.checkNotNull(instance.provideLeafletHistoryDao(connectionSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
