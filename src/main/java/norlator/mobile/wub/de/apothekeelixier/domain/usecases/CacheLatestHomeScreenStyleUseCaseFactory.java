/*
 * Supplies the Dagger graph with CacheLatestHomeScreenStyleUseCase objects. The three providers
 * are stored at construction. On each call, get() pulls one value from each and passes them
 * through newInstance, so every get() yields a new use case object. Whether its collaborators are
 * shared is left to the providers.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.HomeScreenManager2;

import javax.inject.Provider;

/**
 * Builds CacheLatestHomeScreenStyleUseCase from a customer-number use case, a version saver and a
 * HomeScreenManager2. All three are resolved only when get() runs.
 */
public final class CacheLatestHomeScreenStyleUseCaseFactory implements Factory<CacheLatestHomeScreenStyleUseCase> {
  private final Provider<DefaultCustomerNumberUseCase> useCaseProvider;

  private final Provider<HomeScreenVersionSaver> saverProvider;

  private final Provider<HomeScreenManager2> managerProvider;

  public CacheLatestHomeScreenStyleUseCaseFactory(Provider<DefaultCustomerNumberUseCase> useCaseProvider,
      Provider<HomeScreenVersionSaver> saverProvider, Provider<HomeScreenManager2> managerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.saverProvider = saverProvider;
    this.managerProvider = managerProvider;
  }

  /**
   * Static entry point for wiring code; it only wraps the providers and calls none of them.
   */
  public static CacheLatestHomeScreenStyleUseCaseFactory create(
      Provider<DefaultCustomerNumberUseCase> useCaseProvider,
      Provider<HomeScreenVersionSaver> saverProvider, Provider<HomeScreenManager2> managerProvider) {
    return new CacheLatestHomeScreenStyleUseCaseFactory(useCaseProvider, saverProvider, managerProvider);
  }

  public static CacheLatestHomeScreenStyleUseCase newInstance(DefaultCustomerNumberUseCase useCase,
      HomeScreenVersionSaver saver, HomeScreenManager2 manager) {
    return new CacheLatestHomeScreenStyleUseCase(useCase, saver, manager);
  }

  @Override
  public CacheLatestHomeScreenStyleUseCase get() {
    // Java evaluates the arguments left to right, so the providers are queried in constructor
    // order.
    return newInstance(useCaseProvider.get(), saverProvider.get(), managerProvider.get());
  }
}
