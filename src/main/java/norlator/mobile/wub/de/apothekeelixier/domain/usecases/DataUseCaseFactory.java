/*
 * Assembles a DownloadNewHomeScreenUseCase from three other use cases: a
 * CacheLatestHomeScreenStyleUseCase, a HomeScreenSupportedVersionUseCase and a
 * HomeScreenUpdateCheck. The last two are the types that HomeScreenUseCaseFactory and
 * ProductUseCaseFactory build. If the providers are bound to those factories, one get() here also
 * resolves their dependencies.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataUseCaseFactory implements Factory<DownloadNewHomeScreenUseCase> {
  private final Provider<CacheLatestHomeScreenStyleUseCase> cacheLatestProvider;

  private final Provider<HomeScreenSupportedVersionUseCase> supportedVersionProvider;

  private final Provider<HomeScreenUpdateCheck> updateCheckProvider;

  public DataUseCaseFactory(Provider<CacheLatestHomeScreenStyleUseCase> cacheLatestProvider,
      Provider<HomeScreenSupportedVersionUseCase> supportedVersionProvider,
      Provider<HomeScreenUpdateCheck> updateCheckProvider) {
    this.cacheLatestProvider = cacheLatestProvider;
    this.supportedVersionProvider = supportedVersionProvider;
    this.updateCheckProvider = updateCheckProvider;
  }

  @Override
  public DownloadNewHomeScreenUseCase get() {
    // Resolves the cache, supported-version and update-check use cases in that order and builds a
    // fresh result. Nothing is cached here, so every call constructs a new instance.
    return newInstance(cacheLatestProvider.get(), supportedVersionProvider.get(), updateCheckProvider.get());
  }

  public static DataUseCaseFactory create(Provider<CacheLatestHomeScreenStyleUseCase> cacheLatestProvider,
      Provider<HomeScreenSupportedVersionUseCase> supportedVersionProvider,
      Provider<HomeScreenUpdateCheck> updateCheckProvider) {
    return new DataUseCaseFactory(cacheLatestProvider, supportedVersionProvider, updateCheckProvider);
  }

  public static DownloadNewHomeScreenUseCase newInstance(CacheLatestHomeScreenStyleUseCase cacheLatest,
      HomeScreenSupportedVersionUseCase supportedVersion, HomeScreenUpdateCheck updateCheck) {
    return new DownloadNewHomeScreenUseCase(cacheLatest, supportedVersion, updateCheck);
  }
}
