/*
 * Creates ContainerWidgetBuilder objects, which need no dependencies, so get() and newInstance()
 * both just call its no-argument constructor.
 */
package norlator.mobile.wub.de.apothekeelixier.homescreen.widgets;

import dagger.internal.Factory;

public final class HomescreenHelperFactory implements Factory<ContainerWidgetBuilder> {
  @Override
  public ContainerWidgetBuilder get() {
    return new ContainerWidgetBuilder();
  }

  public static HomescreenHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Proxies {@link ContainerWidgetBuilder#ContainerWidgetBuilder()}.
   */
  public static ContainerWidgetBuilder newInstance() {
    return new ContainerWidgetBuilder();
  }

  /**
   * Loaded only when create() first touches it, this holder makes every create() call return the
   * same factory object.
   */
  private static final class InstanceHolder {
    private static final HomescreenHelperFactory INSTANCE = new HomescreenHelperFactory();
  }
}
