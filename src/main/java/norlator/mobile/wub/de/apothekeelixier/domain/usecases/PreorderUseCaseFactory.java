/*
 * Builds a CartsWithItemUseCase from a PreorderManager and an OrderItemMatcher. The matcher is the
 * type DefaultUseCaseFactory creates, and the result is the first input SessionUseCaseFactory
 * takes, so this factory can sit between those two.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager;

import javax.inject.Provider;

public final class PreorderUseCaseFactory implements Factory<CartsWithItemUseCase> {
  private final Provider<PreorderManager> managerProvider;

  private final Provider<OrderItemMatcher> helperProvider;

  public PreorderUseCaseFactory(Provider<PreorderManager> managerProvider,
      Provider<OrderItemMatcher> helperProvider) {
    this.managerProvider = managerProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public CartsWithItemUseCase get() {
    // The manager is resolved first and the matcher second; each call builds a new use case.
    return newInstance(managerProvider.get(), helperProvider.get());
  }

  public static PreorderUseCaseFactory create(Provider<PreorderManager> managerProvider,
      Provider<OrderItemMatcher> helperProvider) {
    return new PreorderUseCaseFactory(managerProvider, helperProvider);
  }

  public static CartsWithItemUseCase newInstance(PreorderManager manager, OrderItemMatcher helper) {
    return new CartsWithItemUseCase(manager, helper);
  }
}
