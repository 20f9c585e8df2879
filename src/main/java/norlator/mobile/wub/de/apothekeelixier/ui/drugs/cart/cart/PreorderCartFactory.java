/*
 * Builds a CartOpenStatus around a PreorderManager for Dagger. It is one of several factories here
 * that take the same PreorderManager provider, and each hands that manager to a different cart
 * class. get resolves the manager on every call and always returns a new instance.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager;

import javax.inject.Provider;

public final class PreorderCartFactory implements Factory<CartOpenStatus> {
  private final Provider<PreorderManager> managerProvider;

  public PreorderCartFactory(Provider<PreorderManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static PreorderCartFactory create(Provider<PreorderManager> managerProvider) {
    return new PreorderCartFactory(managerProvider);
  }

  public static CartOpenStatus newInstance(PreorderManager manager) {
    return new CartOpenStatus(manager);
  }

  @Override
  public CartOpenStatus get() {
    return newInstance(managerProvider.get());
  }
}
