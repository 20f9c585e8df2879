/*
 * Creates an OrmDatabaseHelper from a Context, a DatabaseMigrations object, a database name and a
 * version taken from four providers, passed to DatabaseModule.createOpenHelperAlt. It takes the
 * same inputs as the factory that calls createOpenHelper and differs only in the module method it
 * invokes. Each get() reads the providers in argument order and calls the module once, with no
 * caching here.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.database;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.persistence.DatabaseMigrations;
import norlator.mobile.wub.de.apothekeelixier.persistence.OrmDatabaseHelper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenHelperFactory implements Factory<OrmDatabaseHelper> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DatabaseMigrations> persistenceProvider;

  // Any String binding can be wired here, and that binding decides the databaseName value handed
  // to the module.
  private final Provider<String> databaseNameProvider;

  // The value is unboxed to int when get() calls provideOpenHelper. A null from this provider
  // would throw a NullPointerException before createOpenHelperAlt runs.
  private final Provider<Integer> versionProvider;

  public OpenHelperFactory(DatabaseModule module, Provider<Context> contextProvider,
      Provider<DatabaseMigrations> persistenceProvider, Provider<String> databaseNameProvider,
      Provider<Integer> versionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.persistenceProvider = persistenceProvider;
    this.databaseNameProvider = databaseNameProvider;
    this.versionProvider = versionProvider;
  }

  @Override
  public OrmDatabaseHelper get() {
    // The providers are resolved left to right before the module call, so an exception in an
    // earlier provider means the later ones are never asked.
    return provideOpenHelper(module, contextProvider.get(), persistenceProvider.get(), databaseNameProvider.get(), versionProvider.get());
  }

  public static OpenHelperFactory create(DatabaseModule module, Provider<Context> contextProvider,
      Provider<DatabaseMigrations> persistenceProvider, Provider<String> databaseNameProvider,
      Provider<Integer> versionProvider) {
    return new OpenHelperFactory(module, contextProvider, persistenceProvider, databaseNameProvider, versionProvider);
  }

  // The int parameter forces the boxed version to be unboxed at the call site. A null helper from
  // the module leads to a NullPointerException.
  public static OrmDatabaseHelper provideOpenHelper(DatabaseModule instance, Context context,
      DatabaseMigrations persistence, String databaseName, int databaseVersion) {
    return Preconditions.checkNotNull(instance.createOpenHelperAlt(context, persistence, databaseName, databaseVersion), "Cannot return null from a non-@Nullable @Provides method");
  }
}
