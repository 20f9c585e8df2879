/*
 * Builds the ORMLite Dao for Order rows, whose id type is Long, by passing the ConnectionSource
 * from its provider to DatabaseModule.provideOrderDao. Each get() fetches the connection again and
 * calls the module again, and this object caches neither.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.database;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Order;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDaoFactory implements Factory<Dao<Order, Long>> {
  private final DatabaseModule module;

  // The source read here decides which database backs each Order Dao produced.
  private final Provider<ConnectionSource> connectionSourceProvider;

  public OrderDaoFactory(DatabaseModule module,
      Provider<ConnectionSource> connectionSourceProvider) {
    this.module = module;
    this.connectionSourceProvider = connectionSourceProvider;
  }

  @Override
  public Dao<Order, Long> get() {
    return provideOrderDao(module, connectionSourceProvider.get());
  }

  public static OrderDaoFactory create(DatabaseModule module,
      Provider<ConnectionSource> connectionSourceProvider) {
    return new OrderDaoFactory(module, connectionSourceProvider);
  }

  // Callers can use this static method without an instance. A null Dao from the module becomes a
  // NullPointerException.
  public static Dao<Order, Long> provideOrderDao(DatabaseModule instance,
      ConnectionSource connectionSource) {
    return Preconditions.checkNotNull(instance.provideOrderDao(connectionSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
