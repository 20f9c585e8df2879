/*
 * Turns a HomeScreenManager2 provider into GetLocalHomeScreenStyleVersionUseCase instances for the
 * Dagger graph. get() routes the resolved manager through newInstance, which is the single place
 * the constructor is called.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.HomeScreenManager2;

import javax.inject.Provider;

/**
 * Builds GetLocalHomeScreenStyleVersionUseCase on a HomeScreenManager2. The manager is resolved
 * lazily, once per get().
 */
public final class GetLocalHomeScreenStyleVersionUseCaseFactory implements Factory<GetLocalHomeScreenStyleVersionUseCase> {
  /**
   * Stored unresolved; whether repeated get() calls share one manager depends on how the provider
   * is bound.
   */
  private final Provider<HomeScreenManager2> managerProvider;

  public GetLocalHomeScreenStyleVersionUseCaseFactory(Provider<HomeScreenManager2> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static GetLocalHomeScreenStyleVersionUseCaseFactory create(Provider<HomeScreenManager2> managerProvider) {
    return new GetLocalHomeScreenStyleVersionUseCaseFactory(managerProvider);
  }

  /**
   * Callable without any provider when a manager is already available.
   */
  public static GetLocalHomeScreenStyleVersionUseCase newInstance(HomeScreenManager2 manager) {
    return new GetLocalHomeScreenStyleVersionUseCase(manager);
  }

  @Override
  public GetLocalHomeScreenStyleVersionUseCase get() {
    return newInstance(managerProvider.get());
  }
}
