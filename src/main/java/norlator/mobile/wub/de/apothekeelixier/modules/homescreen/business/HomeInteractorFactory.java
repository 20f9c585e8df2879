package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.endpoints.LayoutStorageApi;

import javax.inject.Provider;

/**
 * Wires RemoteHomeScreenStyleDownloader from five parts. StyleDirectories comes from
 * FileStorageFactory, StyleUnzipper from ZipArchiveFactory, ZipResponseWriter from
 * EventTrackerFactory, CacheTimestampProvider from SessionStoreFactory, and LayoutStorageApi from
 * elsewhere in the graph. Every get() call resolves each provider once and creates a new
 * downloader, which HomeControllerFactory then embeds in HomeScreenManager2.
 */
public final class HomeInteractorFactory implements Factory<RemoteHomeScreenStyleDownloader> {
  private final Provider<StyleDirectories> fileStorageProvider;

  private final Provider<LayoutStorageApi> layoutApiProvider;

  private final Provider<StyleUnzipper> zipArchiveProvider;

  private final Provider<ZipResponseWriter> trackerProvider;

  private final Provider<CacheTimestampProvider> sessionStoreProvider;

  public HomeInteractorFactory(Provider<StyleDirectories> fileStorageProvider,
      Provider<LayoutStorageApi> layoutApiProvider, Provider<StyleUnzipper> zipArchiveProvider,
      Provider<ZipResponseWriter> trackerProvider,
      Provider<CacheTimestampProvider> sessionStoreProvider) {
    this.fileStorageProvider = fileStorageProvider;
    this.layoutApiProvider = layoutApiProvider;
    this.zipArchiveProvider = zipArchiveProvider;
    this.trackerProvider = trackerProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public RemoteHomeScreenStyleDownloader get() {
    // The providers are called in constructor order. For example, the writer and timestamp
    // providers built by EventTrackerFactory and SessionStoreFactory return fresh objects on each
    // call, so two downloaders never share those two objects through them.
    return newInstance(fileStorageProvider.get(), layoutApiProvider.get(), zipArchiveProvider.get(), trackerProvider.get(), sessionStoreProvider.get());
  }

  public static HomeInteractorFactory create(Provider<StyleDirectories> fileStorageProvider,
      Provider<LayoutStorageApi> layoutApiProvider, Provider<StyleUnzipper> zipArchiveProvider,
      Provider<ZipResponseWriter> trackerProvider,
      Provider<CacheTimestampProvider> sessionStoreProvider) {
    return new HomeInteractorFactory(fileStorageProvider, layoutApiProvider, zipArchiveProvider, trackerProvider, sessionStoreProvider);
  }

  /**
   * Static entry point that takes already resolved dependencies. It lets callers or tests
   * construct the downloader without Provider wrappers, as long as the argument order matches the
   * constructor.
   */
  public static RemoteHomeScreenStyleDownloader newInstance(StyleDirectories fileStorage,
      LayoutStorageApi layoutApi, StyleUnzipper zipArchive, ZipResponseWriter tracker,
      CacheTimestampProvider sessionStore) {
    return new RemoteHomeScreenStyleDownloader(fileStorage, layoutApi, zipArchive, tracker, sessionStore);
  }
}
