/*
 * Supplies ZipResponseWriter objects, which need no dependencies. create() always hands back one
 * shared factory, yet every get() call constructs a new writer for HomeInteractorFactory to
 * consume.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business;

import dagger.internal.Factory;

public final class EventTrackerFactory implements Factory<ZipResponseWriter> {
  @Override
  public ZipResponseWriter get() {
    return newInstance();
  }

  public static EventTrackerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZipResponseWriter newInstance() {
    return new ZipResponseWriter();
  }

  /**
   * Class loading initializes INSTANCE on the first create() call and never again.
   */
  private static final class InstanceHolder {
    private static final EventTrackerFactory INSTANCE = new EventTrackerFactory();
  }
}
