/*
 * Supplies DefaultQueueSource objects, which take no dependencies; get and newInstance build a new
 * one per call.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.start.usecases;

import dagger.internal.Factory;

public final class HelperFactory implements Factory<DefaultQueueSource> {

  @Override public DefaultQueueSource get() {
    return newInstance();
  }

  public static HelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultQueueSource newInstance() {
    return new DefaultQueueSource();
  }

  /**
   * The JVM initializes this holder once, on first use, under class-initialization locking, so
   * every create call returns the same factory.
   */
  private static final class InstanceHolder {
    private static final HelperFactory INSTANCE = new HelperFactory();
  }
}
