/*
 * Produces SpecialOfferCartCounter objects by resolving a CartLoader from its provider and passing
 * it to the constructor, with one new counter per get() call. The counter is one of the inputs
 * that SpecialOffersScreenFactory feeds into SpecialOffersViewModel.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.offercart;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.specialoffers.viewmodel.CartLoader;

import javax.inject.Provider;

public final class SpecialOfferViewModelFactory implements Factory<SpecialOfferCartCounter> {
  private final Provider<CartLoader> cartLoaderProvider;

  public SpecialOfferViewModelFactory(Provider<CartLoader> cartLoaderProvider) {
    this.cartLoaderProvider = cartLoaderProvider;
  }

  public static SpecialOfferViewModelFactory create(Provider<CartLoader> cartLoaderProvider) {
    return new SpecialOfferViewModelFactory(cartLoaderProvider);
  }

  public static SpecialOfferCartCounter newInstance(CartLoader cartLoader) {
    return new SpecialOfferCartCounter(cartLoader);
  }

  @Override
  public SpecialOfferCartCounter get() {
    return newInstance(cartLoaderProvider.get());
  }
}
