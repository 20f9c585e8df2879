/*
 * Supplies CacheTimestampProvider objects, which take no dependencies. create() hands every caller
 * the same factory, and each get() constructs a new provider for HomeInteractorFactory to use.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business;

import dagger.internal.Factory;

public final class SessionStoreFactory implements Factory<CacheTimestampProvider> {
  @Override
  public CacheTimestampProvider get() {
    return newInstance();
  }

  public static SessionStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CacheTimestampProvider newInstance() {
    return new CacheTimestampProvider();
  }

  /**
   * The JVM initializes INSTANCE once, when create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final SessionStoreFactory INSTANCE = new SessionStoreFactory();
  }
}
