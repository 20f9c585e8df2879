/*
 * Creates an OrmDatabaseHelper by gathering a Context, a DatabaseMigrations object, a database
 * name and a version from four providers and passing them to DatabaseModule.createOpenHelper.
 * Inside get() the providers are read in argument order: context, migrations, name, version. The
 * module is called once per get() and nothing is cached here, so whether callers share one helper
 * depends on the module and on how this factory is wrapped.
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
public final class DatabaseHelperFactory implements Factory<OrmDatabaseHelper> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DatabaseMigrations> persistenceProvider;

  // Any String binding can be wired here. The binding alone decides which text arrives as the
  // databaseName argument.
  private final Provider<String> databaseNameProvider;

  // The value is boxed here but unboxed to int when get() passes it to provideDatabaseHelper. A
  // provider that returns null would throw a NullPointerException at that unboxing.
  private final Provider<Integer> versionProvider;

  public DatabaseHelperFactory(DatabaseModule module, Provider<Context> contextProvider,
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
    // All four providers are resolved before the module is called, so a failure in any of them
    // stops helper creation before createOpenHelper runs.
    return provideDatabaseHelper(module, contextProvider.get(), persistenceProvider.get(), databaseNameProvider.get(), versionProvider.get());
  }

  public static DatabaseHelperFactory create(DatabaseModule module,
      Provider<Context> contextProvider, Provider<DatabaseMigrations> persistenceProvider,
      Provider<String> databaseNameProvider, Provider<Integer> versionProvider) {
    return new DatabaseHelperFactory(module, contextProvider, persistenceProvider, databaseNameProvider, versionProvider);
  }

  // Null from createOpenHelper raises a NullPointerException with the message below instead of
  // being returned.
  public static OrmDatabaseHelper provideDatabaseHelper(DatabaseModule instance, Context context,
      DatabaseMigrations persistence, String databaseName, int databaseVersion) {
    return Preconditions.checkNotNull(instance.createOpenHelper(context, persistence, databaseName, databaseVersion), "Cannot return null from a non-@Nullable @Provides method");
  }
}
