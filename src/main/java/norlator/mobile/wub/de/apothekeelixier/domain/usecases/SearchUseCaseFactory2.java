/*
 * get() resolves the pager tracker and then the issue repository, and feeds both into
 * NorlatorPositionStream's constructor. create and newInstance give a provider-based path and a
 * direct path to the same result.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.issueloader.repository.IssueRepositoryImpl;
import norlator.mobile.wub.de.apothekeelixier.ui.pager.PagerPositionTracker;

import javax.inject.Provider;

/**
 * Produces NorlatorPositionStream from a PagerPositionTracker and an IssueRepositoryImpl. The
 * repository is typed as IssueRepositoryImpl, so only that class or a subtype can be bound here.
 */
public final class SearchUseCaseFactory2 implements Factory<NorlatorPositionStream> {
  /**
   * Supplies the PagerPositionTracker, which is asked before the repository on each get() call.
   */
  private final Provider<PagerPositionTracker> viewProvider;

  private final Provider<IssueRepositoryImpl> repositoryProvider;

  public SearchUseCaseFactory2(Provider<PagerPositionTracker> viewProvider,
      Provider<IssueRepositoryImpl> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NorlatorPositionStream get() {
    // Every call builds a separate NorlatorPositionStream. An exception from either provider
    // propagates and no stream is created.
    return newInstance(viewProvider.get(), repositoryProvider.get());
  }

  public static SearchUseCaseFactory2 create(Provider<PagerPositionTracker> viewProvider,
      Provider<IssueRepositoryImpl> repositoryProvider) {
    return new SearchUseCaseFactory2(viewProvider, repositoryProvider);
  }

  public static NorlatorPositionStream newInstance(PagerPositionTracker view,
      IssueRepositoryImpl repository) {
    // Parameter order mirrors the constructor's.
    return new NorlatorPositionStream(view, repository);
  }
}
