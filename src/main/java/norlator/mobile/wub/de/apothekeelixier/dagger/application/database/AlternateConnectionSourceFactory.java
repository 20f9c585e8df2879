/*
 * Supplies an ORMLite ConnectionSource by taking an OrmDatabaseHelper from its provider and
 * passing it to DatabaseModule.connectionSourceFromHelper. Each get() asks the helper provider
 * again and calls the module again. Nothing is kept in this object, so whether callers share one
 * helper or connection depends on the provider that is passed in and on the module.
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
public final class AlternateConnectionSourceFactory implements Factory<ConnectionSource> {
  private final DatabaseModule module;

  // Read on every get() call rather than once in the constructor, so the helper is looked up only
  // when a connection is actually requested.
  private final Provider<OrmDatabaseHelper> dbHelperProvider;

  public AlternateConnectionSourceFactory(DatabaseModule module,
      Provider<OrmDatabaseHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public ConnectionSource get() {
    return provideAlternateConnectionSource(module, dbHelperProvider.get());
  }

  public static AlternateConnectionSourceFactory create(DatabaseModule module,
      Provider<OrmDatabaseHelper> dbHelperProvider) {
    return new AlternateConnectionSourceFactory(module, dbHelperProvider);
  }

  // A null result from the module is turned into a NullPointerException with the message below, so
  // callers never receive null.
  public static ConnectionSource provideAlternateConnectionSource(DatabaseModule instance,
      OrmDatabaseHelper dbHelper) {
    return Preconditions.checkNotNull(instance.connectionSourceFromHelper(dbHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
