/*
 * Supplies ScreenEventBus objects to Dagger: every get() or newInstance() call builds a separate,
 * new bus, while the factory itself is a single lazily created instance.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.widgets;

import dagger.internal.Factory;

public final class ScreenEventBusFactory implements Factory<ScreenEventBus> {
  @Override
  public ScreenEventBus get() {
    return newInstance();
  }

  public static ScreenEventBusFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ScreenEventBus newInstance() {
    return new ScreenEventBus();
  }

  /**
   * The holder class is only initialized on the first getInstance call, and JVM class
   * initialization makes that creation happen once across threads.
   */
  private static final class InstanceHolder {
    private static final ScreenEventBusFactory INSTANCE = new ScreenEventBusFactory();
  }
}
