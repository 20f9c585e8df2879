/*
 * Builds a FindOrderByItemUseCase from a CartsWithItemUseCase and an OrderItemMatcher, the types
 * that PreorderUseCaseFactory and DefaultUseCaseFactory produce.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionUseCaseFactory implements Factory<FindOrderByItemUseCase> {
  /**
   * The CartsWithItemUseCase itself needs an OrderItemMatcher. If both are bound to
   * DefaultUseCaseFactory, one get() call here creates two separate matchers.
   */
  private final Provider<CartsWithItemUseCase> sessionProvider;

  private final Provider<OrderItemMatcher> configProvider;

  public SessionUseCaseFactory(Provider<CartsWithItemUseCase> sessionProvider,
      Provider<OrderItemMatcher> configProvider) {
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
  }

  @Override
  public FindOrderByItemUseCase get() {
    // The carts use case is resolved first and the matcher second; each call returns a new result.
    return newInstance(sessionProvider.get(), configProvider.get());
  }

  public static SessionUseCaseFactory create(Provider<CartsWithItemUseCase> sessionProvider,
      Provider<OrderItemMatcher> configProvider) {
    return new SessionUseCaseFactory(sessionProvider, configProvider);
  }

  public static FindOrderByItemUseCase newInstance(CartsWithItemUseCase session,
      OrderItemMatcher config) {
    return new FindOrderByItemUseCase(session, config);
  }
}
