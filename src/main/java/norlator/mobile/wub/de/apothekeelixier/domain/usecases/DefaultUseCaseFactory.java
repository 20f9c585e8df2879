/*
 * Supplies an OrderItemMatcher, which takes no dependencies. The factory has no state, so one
 * shared instance serves every caller.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

public final class DefaultUseCaseFactory implements Factory<OrderItemMatcher> {
  @Override
  public OrderItemMatcher get() {
    return newInstance();
  }

  public static DefaultUseCaseFactory create() {
    // The holder class is initialised on first access, so INSTANCE is created lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static OrderItemMatcher newInstance() {
    return new OrderItemMatcher();
  }

  private static final class InstanceHolder {
    private static final DefaultUseCaseFactory INSTANCE = new DefaultUseCaseFactory();
  }
}
