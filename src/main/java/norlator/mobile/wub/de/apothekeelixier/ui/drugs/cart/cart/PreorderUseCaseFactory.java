/*
 * Builds UpdateCartItems from an OrderSubmitter, the type PreorderFactory produces, and a
 * RecentOrdersForItemsUseCase from the domain layer. Both providers are stored as given and
 * resolved only in get, submitter first. Because the submitter comes through a provider, a new
 * OrderSubmitter may be built for each UpdateCartItems if that provider is PreorderFactory itself.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.RecentOrdersForItemsUseCase;

import javax.inject.Provider;

public final class PreorderUseCaseFactory implements Factory<UpdateCartItems> {
  private final Provider<OrderSubmitter> orderSubmitterProvider;

  private final Provider<RecentOrdersForItemsUseCase> recentOrdersProvider;

  public PreorderUseCaseFactory(Provider<OrderSubmitter> orderSubmitterProvider,
      Provider<RecentOrdersForItemsUseCase> recentOrdersProvider) {
    this.orderSubmitterProvider = orderSubmitterProvider;
    this.recentOrdersProvider = recentOrdersProvider;
  }

  public static PreorderUseCaseFactory create(Provider<OrderSubmitter> orderSubmitterProvider,
      Provider<RecentOrdersForItemsUseCase> recentOrdersProvider) {
    return new PreorderUseCaseFactory(orderSubmitterProvider, recentOrdersProvider);
  }

  public static UpdateCartItems newInstance(OrderSubmitter orderSubmitter,
      RecentOrdersForItemsUseCase recentOrders) {
    // The arguments are forwarded in the order UpdateCartItems declares them, submitter before
    // recent orders.
    return new UpdateCartItems(orderSubmitter, recentOrders);
  }

  @Override
  public UpdateCartItems get() {
    return newInstance(orderSubmitterProvider.get(), recentOrdersProvider.get());
  }
}
