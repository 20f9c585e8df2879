/*
 * Supplies the String returned by DatabaseModule.getDatabaseName, calling the module afresh on
 * each get().
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResourceStringFactory implements Factory<String> {
  private final DatabaseModule module;

  public ResourceStringFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideResourceString(module);
  }

  public static ResourceStringFactory create(DatabaseModule module) {
    return new ResourceStringFactory(module);
  }

  // A null name from the module throws a NullPointerException here, so a String consumer never
  // receives null.
  public static String provideResourceString(DatabaseModule instance) {
    return Preconditions.checkNotNull(instance.getDatabaseName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
