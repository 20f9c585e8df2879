/*
 * Supplies FileExistsCheck objects, which need no dependencies. create() always returns one shared
 * factory, while each get() or newInstance() call still constructs a separate FileExistsCheck.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<FileExistsCheck> {
  @Override
  public FileExistsCheck get() {
    return newInstance();
  }

  public static ConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileExistsCheck newInstance() {
    return new FileExistsCheck();
  }

  /**
   * This holder class is loaded only on the first create() call, so the JVM builds INSTANCE lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final ConfigFactory INSTANCE = new ConfigFactory();
  }
}
