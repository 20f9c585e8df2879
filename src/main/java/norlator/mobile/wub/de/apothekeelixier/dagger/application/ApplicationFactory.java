/*
 * Dagger factory that gives out a new DeviceTypeProvider on every get(). The factory itself holds
 * no state, so one lazily created instance is shared.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application;

import dagger.internal.Factory;

public final class ApplicationFactory implements Factory<DeviceTypeProvider> {
  @Override
  public DeviceTypeProvider get() {
    return newInstance();
  }

  public static ApplicationFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static DeviceTypeProvider newInstance() {
    return new DeviceTypeProvider();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when getInstance() first touches this class, and
   * class initialization makes that thread-safe without locks.
   */
  private static final class SingletonHolder {
    private static final ApplicationFactory INSTANCE = new ApplicationFactory();
  }
}
