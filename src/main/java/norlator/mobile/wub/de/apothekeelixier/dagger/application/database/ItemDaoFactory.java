/*
 * Produces the ORMLite Dao for Item rows, whose id type is Long, by passing the ConnectionSource
 * from its provider to DatabaseModule.provideItemDao. Every get() looks up the connection and
 * calls the module again, and this object keeps neither the connection nor the Dao.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.database;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ItemDaoFactory implements Factory<Dao<Item, Long>> {
  private final DatabaseModule module;

  // The only runtime input: the module builds the Item Dao on whatever source this yields.
  private final Provider<ConnectionSource> connectionSourceProvider;

  public ItemDaoFactory(DatabaseModule module,
      Provider<ConnectionSource> connectionSourceProvider) {
    this.module = module;
    this.connectionSourceProvider = connectionSourceProvider;
  }

  @Override
  public Dao<Item, Long> get() {
    return provideItemDao(module, connectionSourceProvider.get());
  }

  public static ItemDaoFactory create(DatabaseModule module,
      Provider<ConnectionSource> connectionSourceProvider) {
    return new ItemDaoFactory(module, connectionSourceProvider);
  }

  // A null Dao from the module is rejected here with a NullPointerException.
  public static Dao<Item, Long> provideItemDao(DatabaseModule instance,
      ConnectionSource connectionSource) {
    return Preconditions.checkNotNull(instance.provideItemDao(connectionSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
