/*
 * Supplies the String returned by DatabaseModule.getBackupSuffix, calling the module on every
 * get() with no other inputs.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigStringFactory implements Factory<String> {
  private final DatabaseModule module;

  public ConfigStringFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideConfigString(module);
  }

  public static ConfigStringFactory create(DatabaseModule module) {
    return new ConfigStringFactory(module);
  }

  // A null suffix fails here with a NullPointerException rather than reaching the code that asked
  // for the String.
  public static String provideConfigString(DatabaseModule instance) {
    return Preconditions.checkNotNull(instance.getBackupSuffix(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
