/*
 * Builds an OrderDrugRefresher around an ItemDetailsLoader, which is the type DrugListFactory
 * produces, so Dagger can chain the two. get asks the provider on every call and passes the loader
 * to newInstance, which always constructs a new refresher.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrugDetailFactory implements Factory<OrderDrugRefresher> {
  private final Provider<ItemDetailsLoader> drugListProvider;

  public DrugDetailFactory(Provider<ItemDetailsLoader> drugListProvider) {
    this.drugListProvider = drugListProvider;
  }

  public static DrugDetailFactory create(Provider<ItemDetailsLoader> drugListProvider) {
    return new DrugDetailFactory(drugListProvider);
  }

  public static OrderDrugRefresher newInstance(ItemDetailsLoader drugList) {
    return new OrderDrugRefresher(drugList);
  }

  @Override
  public OrderDrugRefresher get() {
    return newInstance(drugListProvider.get());
  }
}
