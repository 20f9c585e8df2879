/*
 * Creates a HomeScreenSupportedVersionUseCase from a HomeScreenVersionUseCase2 and a
 * HomeScreenManager2, both fetched lazily through providers. The result is one of the three inputs
 * that DataUseCaseFactory needs.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.HomeScreenManager2;

import javax.inject.Provider;

public final class HomeScreenUseCaseFactory implements Factory<HomeScreenSupportedVersionUseCase> {
  /**
   * Supplies HomeScreenVersionUseCase2, the same type ProductUseCaseFactory consumes. The binding
   * decides whether both get one shared object.
   */
  private final Provider<HomeScreenVersionUseCase2> viewModelProvider;

  private final Provider<HomeScreenManager2> managerProvider;

  public HomeScreenUseCaseFactory(Provider<HomeScreenVersionUseCase2> viewModelProvider,
      Provider<HomeScreenManager2> managerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public HomeScreenSupportedVersionUseCase get() {
    // HomeScreenVersionUseCase2 is resolved before the manager, and each call returns a new
    // instance.
    return newInstance(viewModelProvider.get(), managerProvider.get());
  }

  public static HomeScreenUseCaseFactory create(Provider<HomeScreenVersionUseCase2> viewModelProvider,
      Provider<HomeScreenManager2> managerProvider) {
    return new HomeScreenUseCaseFactory(viewModelProvider, managerProvider);
  }

  public static HomeScreenSupportedVersionUseCase newInstance(HomeScreenVersionUseCase2 viewModel,
      HomeScreenManager2 manager) {
    return new HomeScreenSupportedVersionUseCase(viewModel, manager);
  }
}
