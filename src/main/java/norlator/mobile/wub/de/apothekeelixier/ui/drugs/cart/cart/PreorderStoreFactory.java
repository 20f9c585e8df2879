/*
 * Builds a CartOrderRemover from a PreorderManager and a CartRepository from the persistence
 * layer. The constructor stores both providers unresolved. get resolves the manager first and the
 * repository second, then newInstance passes them to CartOrderRemover in that order, so the
 * remover gets both the business manager and direct access to the repository.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager;
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.persistence.CartRepository;

import javax.inject.Provider;

public final class PreorderStoreFactory implements Factory<CartOrderRemover> {
  private final Provider<PreorderManager> managerProvider;

  private final Provider<CartRepository> storeProvider;

  public PreorderStoreFactory(Provider<PreorderManager> managerProvider,
      Provider<CartRepository> storeProvider) {
    this.managerProvider = managerProvider;
    this.storeProvider = storeProvider;
  }

  public static PreorderStoreFactory create(Provider<PreorderManager> managerProvider,
      Provider<CartRepository> storeProvider) {
    return new PreorderStoreFactory(managerProvider, storeProvider);
  }

  /**
   * Both arguments are positional and of different types, so swapping them here would fail to
   * compile instead of wiring the wrong objects.
   */
  public static CartOrderRemover newInstance(PreorderManager manager, CartRepository store) {
    return new CartOrderRemover(manager, store);
  }

  @Override
  public CartOrderRemover get() {
    return newInstance(managerProvider.get(), storeProvider.get());
  }
}
