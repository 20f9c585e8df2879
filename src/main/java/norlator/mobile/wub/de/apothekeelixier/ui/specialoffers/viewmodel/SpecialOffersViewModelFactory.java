/*
 * Supplies CartLoader objects built from a PreorderManager and a FirstOpenCartIdMaybe. create
 * stores the providers, and each get resolves them and passes them through newInstance to the
 * CartLoader constructor, which callers can also use with resolved values.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.specialoffers.viewmodel;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts.FirstOpenCartIdMaybe;

import javax.inject.Provider;

public final class SpecialOffersViewModelFactory implements Factory<CartLoader> {

  private final Provider<PreorderManager> preorderManager;

  private final Provider<FirstOpenCartIdMaybe> cartIdProvider;

  public SpecialOffersViewModelFactory(Provider<PreorderManager> preorderManager, Provider<
      FirstOpenCartIdMaybe> cartIdProvider) {
    this.preorderManager = preorderManager;
    this.cartIdProvider = cartIdProvider;
  }

  public static SpecialOffersViewModelFactory create(Provider<PreorderManager> preorderManager,
      Provider<FirstOpenCartIdMaybe> cartIdProvider) {
    return new SpecialOffersViewModelFactory(preorderManager, cartIdProvider);
  }

  public static CartLoader newInstance(PreorderManager preorderManager, FirstOpenCartIdMaybe
      cartIdProvider) {
    return new CartLoader(preorderManager, cartIdProvider);
  }

  /**
   * Resolves the preorder manager before the cart id source; if either provider throws, no
   * CartLoader is built.
   */
  @Override public CartLoader get() {
    return newInstance(preorderManager.get(), cartIdProvider.get());
  }
}
