/*
 * Supplies NavigationNorlatorPositionUseCase objects to the Dagger graph by joining a pager
 * position tracker with the replay issue repository. The two providers are stored unchanged, and
 * every get() pulls one value from each. It passes them to newInstance, which makes the only
 * constructor call, so each call returns a distinct use case.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.ReplayIssueRepository;
import norlator.mobile.wub.de.apothekeelixier.ui.pager.PagerPositionTracker;

import javax.inject.Provider;

/**
 * Builds NavigationNorlatorPositionUseCase from a PagerPositionTracker and a ReplayIssueRepository.
 * Both are resolved only when get() runs.
 */
public final class NavigationNorlatorPositionUseCaseFactory implements Factory<NavigationNorlatorPositionUseCase> {
  private final Provider<PagerPositionTracker> trackerProvider;

  private final Provider<ReplayIssueRepository> repositoryProvider;

  public NavigationNorlatorPositionUseCaseFactory(Provider<PagerPositionTracker> trackerProvider,
      Provider<ReplayIssueRepository> repositoryProvider) {
    this.trackerProvider = trackerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static NavigationNorlatorPositionUseCaseFactory create(Provider<PagerPositionTracker> trackerProvider,
      Provider<ReplayIssueRepository> repositoryProvider) {
    return new NavigationNorlatorPositionUseCaseFactory(trackerProvider, repositoryProvider);
  }

  /**
   * Argument order is tracker first, repository second, matching the use case constructor.
   */
  public static NavigationNorlatorPositionUseCase newInstance(PagerPositionTracker tracker,
      ReplayIssueRepository repository) {
    return new NavigationNorlatorPositionUseCase(tracker, repository);
  }

  @Override
  public NavigationNorlatorPositionUseCase get() {
    // The tracker provider is queried before the repository provider, since Java evaluates
    // arguments left to right.
    return newInstance(trackerProvider.get(), repositoryProvider.get());
  }
}
