/*
 * Builds RecentOrdersForItemsUseCase for Dagger by wrapping a FindOrderByItemUseCase taken from a
 * provider.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoreUseCaseFactory implements Factory<RecentOrdersForItemsUseCase> {
  private final Provider<FindOrderByItemUseCase> coreProvider;

  public CoreUseCaseFactory(Provider<FindOrderByItemUseCase> coreProvider) {
    this.coreProvider = coreProvider;
  }

  @Override
  public RecentOrdersForItemsUseCase get() {
    // Each call asks the provider again and returns a new use case, so callers that need one
    // shared instance must rely on the binding's scope.
    return newInstance(coreProvider.get());
  }

  public static CoreUseCaseFactory create(Provider<FindOrderByItemUseCase> coreProvider) {
    return new CoreUseCaseFactory(coreProvider);
  }

  public static RecentOrdersForItemsUseCase newInstance(FindOrderByItemUseCase core) {
    return new RecentOrdersForItemsUseCase(core);
  }
}
