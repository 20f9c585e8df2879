/*
 * Builds an OrderFlagUpdater from two providers: a PreorderManager and a CartByIdSingle from the
 * carts package. The factory only stores the providers. Both are resolved inside get and passed to
 * newInstance in constructor order, so OrderFlagUpdater receives the manager first and the
 * CartByIdSingle second.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts.CartByIdSingle;

import javax.inject.Provider;

public final class PreorderMapperFactory implements Factory<OrderFlagUpdater> {
  private final Provider<PreorderManager> managerProvider;

  private final Provider<CartByIdSingle> dependencyProvider;

  public PreorderMapperFactory(Provider<PreorderManager> managerProvider,
      Provider<CartByIdSingle> dependencyProvider) {
    this.managerProvider = managerProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static PreorderMapperFactory create(Provider<PreorderManager> managerProvider,
      Provider<CartByIdSingle> dependencyProvider) {
    return new PreorderMapperFactory(managerProvider, dependencyProvider);
  }

  public static OrderFlagUpdater newInstance(PreorderManager manager, CartByIdSingle dependency) {
    return new OrderFlagUpdater(manager, dependency);
  }

  @Override
  public OrderFlagUpdater get() {
    // The providers are called in argument order, manager first, so any side effects of resolving
    // them happen in that order on each call.
    return newInstance(managerProvider.get(), dependencyProvider.get());
  }
}
