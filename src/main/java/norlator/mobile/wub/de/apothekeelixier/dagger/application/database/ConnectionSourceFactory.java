/*
 * Yields a ConnectionSource by pulling an OrmDatabaseHelper from its provider and passing it to
 * DatabaseModule.provideConnectionSource. It has the same shape as the factory that calls
 * connectionSourceFromHelper and differs only in which module method runs. Each get() repeats both
 * steps and keeps nothing.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.database;

import com.j256.ormlite.support.ConnectionSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.persistence.OrmDatabaseHelper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectionSourceFactory implements Factory<ConnectionSource> {
  private final DatabaseModule module;

  // Resolved inside get(), so building this factory does not create the helper.
  private final Provider<OrmDatabaseHelper> dbHelperProvider;

  public ConnectionSourceFactory(DatabaseModule module,
      Provider<OrmDatabaseHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public ConnectionSource get() {
    return provideConnectionSource(module, dbHelperProvider.get());
  }

  public static ConnectionSourceFactory create(DatabaseModule module,
      Provider<OrmDatabaseHelper> dbHelperProvider) {
    return new ConnectionSourceFactory(module, dbHelperProvider);
  }

  // Null from provideConnectionSource is rejected with a NullPointerException carrying the message
  // below.
  public static ConnectionSource provideConnectionSource(DatabaseModule instance,
      OrmDatabaseHelper dbHelper) {
    return Preconditions.checkNotNull(instance.provideConnectionSource(dbHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
