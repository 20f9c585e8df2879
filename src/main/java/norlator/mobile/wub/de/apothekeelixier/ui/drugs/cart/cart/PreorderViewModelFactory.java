/*
 * Builds a CartContentLoader from a PreorderManager and an OrderDrugRefresher. Through
 * DrugDetailFactory and DrugListFactory, that refresher in turn rests on an ItemDetailsLoader and
 * a DrugManager. get resolves the manager and then the refresher on each call and always
 * constructs a new loader.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager;

import javax.inject.Provider;

public final class PreorderViewModelFactory implements Factory<CartContentLoader> {
  private final Provider<PreorderManager> managerProvider;

  private final Provider<OrderDrugRefresher> orderDrugRefresherProvider;

  public PreorderViewModelFactory(Provider<PreorderManager> managerProvider,
      Provider<OrderDrugRefresher> orderDrugRefresherProvider) {
    this.managerProvider = managerProvider;
    this.orderDrugRefresherProvider = orderDrugRefresherProvider;
  }

  public static PreorderViewModelFactory create(Provider<PreorderManager> managerProvider,
      Provider<OrderDrugRefresher> orderDrugRefresherProvider) {
    return new PreorderViewModelFactory(managerProvider, orderDrugRefresherProvider);
  }

  public static CartContentLoader newInstance(PreorderManager manager,
      OrderDrugRefresher orderDrugRefresher) {
    return new CartContentLoader(manager, orderDrugRefresher);
  }

  @Override
  public CartContentLoader get() {
    // Resolving the refresher here can trigger the whole chain of OrderDrugRefresher,
    // ItemDetailsLoader and DrugManager, depending on how the providers are bound.
    return newInstance(managerProvider.get(), orderDrugRefresherProvider.get());
  }
}
