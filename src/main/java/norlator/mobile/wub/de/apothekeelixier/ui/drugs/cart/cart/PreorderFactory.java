/*
 * Builds an OrderSubmitter around a PreorderManager so Dagger can inject it.
 * PreorderUseCaseFactory depends on this same type, so an OrderSubmitter made here can end up
 * inside UpdateCartItems. Each get call makes a new submitter.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager;

import javax.inject.Provider;

public final class PreorderFactory implements Factory<OrderSubmitter> {
  private final Provider<PreorderManager> managerProvider;

  public PreorderFactory(Provider<PreorderManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static PreorderFactory create(Provider<PreorderManager> managerProvider) {
    return new PreorderFactory(managerProvider);
  }

  public static OrderSubmitter newInstance(PreorderManager manager) {
    return new OrderSubmitter(manager);
  }

  @Override
  public OrderSubmitter get() {
    return newInstance(managerProvider.get());
  }
}
