/*
 * Supplies an ORMLite TransactionManager for dependency injection by asking DatabaseModule to
 * build one from a ConnectionSource. get() pulls the connection source from its provider on each
 * call and passes both to the static helper, which rejects a null result.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.database;

import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.support.ConnectionSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionManagerFactory implements Factory<TransactionManager> {
  private final DatabaseModule module;

  private final Provider<ConnectionSource> connectionSourceProvider;

  public TransactionManagerFactory(DatabaseModule module,
      Provider<ConnectionSource> connectionSourceProvider) {
    this.module = module;
    this.connectionSourceProvider = connectionSourceProvider;
  }

  public static TransactionManagerFactory create(DatabaseModule module,
      Provider<ConnectionSource> connectionSourceProvider) {
    return new TransactionManagerFactory(module, connectionSourceProvider);
  }

  public static TransactionManager provideTransactionManager(DatabaseModule instance,
      ConnectionSource connectionSource) {
    // Throws NullPointerException with this message if the module method returns null, so callers
    // never receive a null manager.
    return Preconditions.checkNotNull(instance.provideTransactionManager(connectionSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TransactionManager get() {
    return provideTransactionManager(module, connectionSourceProvider.get());
  }
}
