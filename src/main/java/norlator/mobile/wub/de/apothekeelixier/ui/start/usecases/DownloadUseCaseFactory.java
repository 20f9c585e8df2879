/*
 * Supplies CheckOnlineDownloadCompletable objects made from a home screen download use case and an
 * online check use case. get resolves both providers, and newInstance forwards them in that order
 * to the constructor.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.start.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.DownloadNewHomeScreenUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.IsOnlineUseCase;

import javax.inject.Provider;

public final class DownloadUseCaseFactory implements Factory<CheckOnlineDownloadCompletable> {

  private final Provider<DownloadNewHomeScreenUseCase> downloadNewHomeScreenUseCaseProvider;

  private final Provider<IsOnlineUseCase> isOnlineUseCaseProvider;

  public DownloadUseCaseFactory(Provider<DownloadNewHomeScreenUseCase>
      downloadNewHomeScreenUseCaseProvider, Provider<IsOnlineUseCase> isOnlineUseCaseProvider) {
    this.downloadNewHomeScreenUseCaseProvider = downloadNewHomeScreenUseCaseProvider;
    this.isOnlineUseCaseProvider = isOnlineUseCaseProvider;
  }

  public static DownloadUseCaseFactory create(
      Provider<DownloadNewHomeScreenUseCase> downloadNewHomeScreenUseCaseProvider,
      Provider<IsOnlineUseCase> isOnlineUseCaseProvider) {
    return new DownloadUseCaseFactory(downloadNewHomeScreenUseCaseProvider, isOnlineUseCaseProvider);
  }

  /**
   * The parameters named ...Provider hold resolved use cases; the two types differ, so swapping
   * them does not compile.
   */
  public static CheckOnlineDownloadCompletable newInstance(DownloadNewHomeScreenUseCase
      downloadNewHomeScreenUseCaseProvider, IsOnlineUseCase isOnlineUseCaseProvider) {
    return new CheckOnlineDownloadCompletable(downloadNewHomeScreenUseCaseProvider,
        isOnlineUseCaseProvider);
  }

  /**
   * Resolves the download use case first, then the online check, and creates a new completable on
   * each call.
   */
  @Override public CheckOnlineDownloadCompletable get() {
    return newInstance(downloadNewHomeScreenUseCaseProvider.get(), isOnlineUseCaseProvider.get());
  }
}
