/*
 * Builds the ORMLite Dao for Cart rows, whose id type is Long, by taking a ConnectionSource from
 * its provider and handing it to DatabaseModule.provideCartDao. The connection is pulled again on
 * each get(), and this object caches neither the connection nor the Dao.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.database;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Cart;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartDaoFactory implements Factory<Dao<Cart, Long>> {
  private final DatabaseModule module;

  // Its ConnectionSource decides which database the Cart Dao reads and writes, because the module
  // builds the Dao on top of it.
  private final Provider<ConnectionSource> connectionSourceProvider;

  public CartDaoFactory(DatabaseModule module,
      Provider<ConnectionSource> connectionSourceProvider) {
    this.module = module;
    this.connectionSourceProvider = connectionSourceProvider;
  }

  @Override
  public Dao<Cart, Long> get() {
    return provideCartDao(module, connectionSourceProvider.get());
  }

  public static CartDaoFactory create(DatabaseModule module,
      Provider<ConnectionSource> connectionSourceProvider) {
    return new CartDaoFactory(module, connectionSourceProvider);
  }

  // Callers can use this static method without a factory instance. A null Dao from the module
  // fails here with a NullPointerException.
  public static Dao<Cart, Long> provideCartDao(DatabaseModule instance,
      ConnectionSource connectionSource) {
    return Preconditions.checkNotNull(instance.provideCartDao(connectionSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
