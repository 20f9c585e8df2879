/*
 * Builds an ItemDetailsLoader around a DrugManager so Dagger can inject it. DrugDetailFactory
 * consumes this type in turn, so a DrugManager flows through here into OrderDrugRefresher.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager;

import javax.inject.Provider;

public final class DrugListFactory implements Factory<ItemDetailsLoader> {
  private final Provider<DrugManager> managerProvider;

  public DrugListFactory(Provider<DrugManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static DrugListFactory create(Provider<DrugManager> managerProvider) {
    return new DrugListFactory(managerProvider);
  }

  public static ItemDetailsLoader newInstance(DrugManager manager) {
    return new ItemDetailsLoader(manager);
  }

  @Override
  public ItemDetailsLoader get() {
    // The manager is resolved lazily at get time, not when the factory is created, so the factory
    // can exist before a DrugManager is available.
    return newInstance(managerProvider.get());
  }
}
