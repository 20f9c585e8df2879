/*
 * Dagger factory for CurrentIssueArticleCountImpl that depends on the concrete IssueRepositoryImpl
 * rather than an interface. get() asks the stored provider for a repository and hands it to
 * newInstance, which calls the constructor, so each call returns a distinct object.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.issueloader.repository.IssueRepositoryImpl;

import javax.inject.Provider;

public final class CurrentIssueArticleCountImplFactory implements Factory<CurrentIssueArticleCountImpl> {
  private final Provider<IssueRepositoryImpl> issueRepositoryProvider;

  public CurrentIssueArticleCountImplFactory(Provider<IssueRepositoryImpl> issueRepositoryProvider) {
    this.issueRepositoryProvider = issueRepositoryProvider;
  }

  /**
   * Only wraps the provider; no repository is fetched until get() runs.
   */
  public static CurrentIssueArticleCountImplFactory create(
      Provider<IssueRepositoryImpl> issueRepositoryProvider) {
    return new CurrentIssueArticleCountImplFactory(issueRepositoryProvider);
  }

  public static CurrentIssueArticleCountImpl newInstance(IssueRepositoryImpl issueRepository) {
    return new CurrentIssueArticleCountImpl(issueRepository);
  }

  @Override
  public CurrentIssueArticleCountImpl get() {
    return newInstance(issueRepositoryProvider.get());
  }
}
