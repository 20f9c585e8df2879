/*
 * Builds OfferCartAddition objects by taking one FirstOpenCartOrderUpdate and one
 * OfferToOrderSingle from their providers and passing both to the OfferCartAddition constructor.
 * The factory keeps only the two providers, and get() resolves them on each call, so every request
 * produces a new OfferCartAddition.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.offercart;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartItemFactory implements Factory<OfferCartAddition> {
  private final Provider<FirstOpenCartOrderUpdate> firstOpenCartOrderUpdateProvider;

  private final Provider<OfferToOrderSingle> offerToOrderSingleProvider;

  public CartItemFactory(Provider<FirstOpenCartOrderUpdate> firstOpenCartOrderUpdateProvider,
      Provider<OfferToOrderSingle> offerToOrderSingleProvider) {
    this.firstOpenCartOrderUpdateProvider = firstOpenCartOrderUpdateProvider;
    this.offerToOrderSingleProvider = offerToOrderSingleProvider;
  }

  public static CartItemFactory create(
      Provider<FirstOpenCartOrderUpdate> firstOpenCartOrderUpdateProvider,
      Provider<OfferToOrderSingle> offerToOrderSingleProvider) {
    return new CartItemFactory(firstOpenCartOrderUpdateProvider, offerToOrderSingleProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both resolved
   * dependencies.
   */
  public static OfferCartAddition newInstance(FirstOpenCartOrderUpdate firstOpenCartOrderUpdate,
      OfferToOrderSingle offerToOrderSingle) {
    return new OfferCartAddition(firstOpenCartOrderUpdate, offerToOrderSingle);
  }

  @Override
  public OfferCartAddition get() {
    return newInstance(firstOpenCartOrderUpdateProvider.get(), offerToOrderSingleProvider.get());
  }
}
