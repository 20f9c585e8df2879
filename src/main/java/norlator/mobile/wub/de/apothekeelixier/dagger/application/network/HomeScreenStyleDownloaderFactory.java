/*
 * Supplies a HomeScreenStyleDownloader whose value is the RemoteHomeScreenStyleDownloader resolved
 * from its provider. get fetches that instance and passes it, together with the HomeScreenModule,
 * to the static provide method.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.HomeScreenStyleDownloader;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.RemoteHomeScreenStyleDownloader;

import javax.inject.Provider;

public final class HomeScreenStyleDownloaderFactory implements Factory<HomeScreenStyleDownloader> {
  private final HomeScreenModule module;
  private final Provider<RemoteHomeScreenStyleDownloader> styleRepositoryProvider;

  public HomeScreenStyleDownloaderFactory(HomeScreenModule module,
      Provider<RemoteHomeScreenStyleDownloader> styleRepositoryProvider) {
    this.module = module;
    this.styleRepositoryProvider = styleRepositoryProvider;
  }

  @Override public HomeScreenStyleDownloader get() {
    return provideHomeScreenStyleDownloader(module, styleRepositoryProvider.get());
  }

  public static HomeScreenStyleDownloaderFactory create(HomeScreenModule module,
      Provider<RemoteHomeScreenStyleDownloader> styleRepositoryProvider) {
    return new HomeScreenStyleDownloaderFactory(module, styleRepositoryProvider);
  }

  public static HomeScreenStyleDownloader provideHomeScreenStyleDownloader(HomeScreenModule instance,
      RemoteHomeScreenStyleDownloader styleRepository) {
    // The module method is called with the resolved downloader, but its return value is not kept;
    // the object handed back is the styleRepository argument itself.
    instance.provideHomeScreenStyleDownloader(styleRepository);
    // Only the argument is null-checked, so a null from the provider ends in a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(styleRepository, "Cannot return null from a non-@Nullable @Provides method");
  }
}
