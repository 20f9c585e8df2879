/*
 * Builds a CartOpener from a PreorderManager supplied by a provider. create and newInstance mirror
 * the constructor, and get asks the provider for the manager and constructs a new CartOpener every
 * time it is called.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager;

import javax.inject.Provider;

public final class PreorderListFactory implements Factory<CartOpener> {
  private final Provider<PreorderManager> managerProvider;

  public PreorderListFactory(Provider<PreorderManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static PreorderListFactory create(Provider<PreorderManager> managerProvider) {
    return new PreorderListFactory(managerProvider);
  }

  public static CartOpener newInstance(PreorderManager manager) {
    return new CartOpener(manager);
  }

  @Override
  public CartOpener get() {
    return newInstance(managerProvider.get());
  }
}
