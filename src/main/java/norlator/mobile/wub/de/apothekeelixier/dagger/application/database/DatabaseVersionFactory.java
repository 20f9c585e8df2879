/*
 * Supplies the database version int from DatabaseModule.databaseVersion, which get() boxes to
 * Integer.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.database;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseVersionFactory implements Factory<Integer> {
  private final DatabaseModule module;

  public DatabaseVersionFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideDatabaseVersion(module);
  }

  public static DatabaseVersionFactory create(DatabaseModule module) {
    return new DatabaseVersionFactory(module);
  }

  // No null check is done because the module returns a primitive int, which cannot be null.
  public static int provideDatabaseVersion(DatabaseModule instance) {
    return instance.databaseVersion();
  }
}
