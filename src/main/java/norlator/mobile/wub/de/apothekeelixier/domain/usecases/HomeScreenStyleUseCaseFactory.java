/*
 * Provides HomeScreenVersionUseCase2 to Dagger from two parts supplied by providers: a
 * DefaultCustomerNumberUseCase, the same type CommonsUseCaseFactory builds, and a
 * HomeScreenStyleDownloader. get() resolves both providers each time and passes the results
 * straight to the constructor. No state is kept between calls apart from the providers themselves.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.HomeScreenStyleDownloader;

import javax.inject.Provider;

public final class HomeScreenStyleUseCaseFactory implements Factory<HomeScreenVersionUseCase2> {
  private final Provider<DefaultCustomerNumberUseCase> customerNumberUseCaseProvider;

  private final Provider<HomeScreenStyleDownloader> downloaderProvider;

  public HomeScreenStyleUseCaseFactory(
      Provider<DefaultCustomerNumberUseCase> customerNumberUseCaseProvider,
      Provider<HomeScreenStyleDownloader> downloaderProvider) {
    this.customerNumberUseCaseProvider = customerNumberUseCaseProvider;
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public HomeScreenVersionUseCase2 get() {
    // The customer number use case is resolved before the downloader, because Java evaluates
    // arguments left to right.
    return newInstance(customerNumberUseCaseProvider.get(), downloaderProvider.get());
  }

  public static HomeScreenStyleUseCaseFactory create(
      Provider<DefaultCustomerNumberUseCase> customerNumberUseCaseProvider,
      Provider<HomeScreenStyleDownloader> downloaderProvider) {
    return new HomeScreenStyleUseCaseFactory(customerNumberUseCaseProvider, downloaderProvider);
  }

  public static HomeScreenVersionUseCase2 newInstance(
      DefaultCustomerNumberUseCase customerNumberUseCase,
      HomeScreenStyleDownloader downloader) {
    return new HomeScreenVersionUseCase2(customerNumberUseCase, downloader);
  }
}
