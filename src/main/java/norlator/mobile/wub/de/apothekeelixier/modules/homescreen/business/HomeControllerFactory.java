/*
 * Assembles HomeScreenManager2 from three parts: the downloader built by HomeInteractorFactory,
 * the repository built by HomeDataSourceFactory, and a Context. The resulting manager is consumed
 * by both HomeViewModelFactory and HomePresenterFactory.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeControllerFactory implements Factory<HomeScreenManager2> {
  private final Provider<RemoteHomeScreenStyleDownloader> interactorProvider;

  private final Provider<HomeScreenStyleRepository> dataSourceProvider;

  private final Provider<Context> contextProvider;

  public HomeControllerFactory(
      Provider<RemoteHomeScreenStyleDownloader> interactorProvider,
      Provider<HomeScreenStyleRepository> dataSourceProvider,
      Provider<Context> contextProvider) {
    this.interactorProvider = interactorProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeScreenManager2 get() {
    // The three providers are resolved from left to right on every call. A whole downloader and
    // repository chain can therefore be built per manager, unless the injected providers return
    // shared instances.
    return newInstance(interactorProvider.get(), dataSourceProvider.get(), contextProvider.get());
  }

  public static HomeControllerFactory create(
      Provider<RemoteHomeScreenStyleDownloader> interactorProvider,
      Provider<HomeScreenStyleRepository> dataSourceProvider,
      Provider<Context> contextProvider) {
    return new HomeControllerFactory(interactorProvider, dataSourceProvider, contextProvider);
  }

  /**
   * The parameter order must match the HomeScreenManager2 constructor. All three arguments are
   * passed on as received, with no null check.
   */
  public static HomeScreenManager2 newInstance(RemoteHomeScreenStyleDownloader interactor,
      HomeScreenStyleRepository dataSource, Context context) {
    return new HomeScreenManager2(interactor, dataSource, context);
  }
}
