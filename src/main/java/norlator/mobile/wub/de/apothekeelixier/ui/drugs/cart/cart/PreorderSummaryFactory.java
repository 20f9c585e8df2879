/*
 * Builds an OrderAmountUpdater around a PreorderManager so Dagger can inject it. It follows the
 * same pattern as the other single-provider factories here: get resolves the manager and
 * newInstance always constructs a new updater.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager;

import javax.inject.Provider;

public final class PreorderSummaryFactory implements Factory<OrderAmountUpdater> {
  private final Provider<PreorderManager> managerProvider;

  public PreorderSummaryFactory(Provider<PreorderManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static PreorderSummaryFactory create(Provider<PreorderManager> managerProvider) {
    return new PreorderSummaryFactory(managerProvider);
  }

  public static OrderAmountUpdater newInstance(PreorderManager manager) {
    return new OrderAmountUpdater(manager);
  }

  @Override
  public OrderAmountUpdater get() {
    return newInstance(managerProvider.get());
  }
}
