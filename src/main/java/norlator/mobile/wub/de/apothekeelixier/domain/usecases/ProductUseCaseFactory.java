/*
 * Produces a HomeScreenUpdateCheck from a HomeScreenVersionUseCase2 and a
 * GetLocalHomeScreenStyleVersionUseCase. The result is the third dependency of DataUseCaseFactory.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductUseCaseFactory implements Factory<HomeScreenUpdateCheck> {
  private final Provider<HomeScreenVersionUseCase2> productProvider;

  private final Provider<GetLocalHomeScreenStyleVersionUseCase> cartProvider;

  public ProductUseCaseFactory(Provider<HomeScreenVersionUseCase2> productProvider,
      Provider<GetLocalHomeScreenStyleVersionUseCase> cartProvider) {
    this.productProvider = productProvider;
    this.cartProvider = cartProvider;
  }

  @Override
  public HomeScreenUpdateCheck get() {
    // The version use case is resolved before the local-style one, and both go to the constructor
    // in that order. Nothing is kept between calls.
    return newInstance(productProvider.get(), cartProvider.get());
  }

  public static ProductUseCaseFactory create(Provider<HomeScreenVersionUseCase2> productProvider,
      Provider<GetLocalHomeScreenStyleVersionUseCase> cartProvider) {
    return new ProductUseCaseFactory(productProvider, cartProvider);
  }

  /**
   * Argument order matches the constructor: HomeScreenVersionUseCase2 first, then
   * GetLocalHomeScreenStyleVersionUseCase.
   */
  public static HomeScreenUpdateCheck newInstance(HomeScreenVersionUseCase2 product,
      GetLocalHomeScreenStyleVersionUseCase cart) {
    return new HomeScreenUpdateCheck(product, cart);
  }
}
