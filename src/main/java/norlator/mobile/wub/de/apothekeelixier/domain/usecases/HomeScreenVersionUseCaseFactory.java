/*
 * Dagger factory that pairs a HomeScreenStyleRepository with a SimpleDateFormat to build
 * HomeScreenVersionUseCase objects. Both providers are kept as given and queried in constructor
 * order on every get(), and each call constructs a new use case.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.HomeScreenStyleRepository;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

public final class HomeScreenVersionUseCaseFactory implements Factory<HomeScreenVersionUseCase> {
  private final Provider<HomeScreenStyleRepository> repositoryProvider;

  /**
   * Whatever this provider returns goes straight into the use case; if it returns one shared
   * formatter, all use cases built here hold the same mutable object.
   */
  private final Provider<SimpleDateFormat> dateFormatProvider;

  public HomeScreenVersionUseCaseFactory(Provider<HomeScreenStyleRepository> repositoryProvider,
      Provider<SimpleDateFormat> dateFormatProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dateFormatProvider = dateFormatProvider;
  }

  public static HomeScreenVersionUseCaseFactory create(Provider<HomeScreenStyleRepository> repositoryProvider,
      Provider<SimpleDateFormat> dateFormatProvider) {
    return new HomeScreenVersionUseCaseFactory(repositoryProvider, dateFormatProvider);
  }

  public static HomeScreenVersionUseCase newInstance(HomeScreenStyleRepository repository,
      SimpleDateFormat dateFormat) {
    return new HomeScreenVersionUseCase(repository, dateFormat);
  }

  @Override
  public HomeScreenVersionUseCase get() {
    return newInstance(repositoryProvider.get(), dateFormatProvider.get());
  }
}
