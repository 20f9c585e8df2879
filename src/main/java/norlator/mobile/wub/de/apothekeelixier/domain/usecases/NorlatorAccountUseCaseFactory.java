/*
 * Builds a CurrentIssueArticleCountUseCaseImpl from a ReplayIssueRepository for dependency
 * injection. get() fetches the repository from its provider and newInstance() constructs a new use
 * case on every call.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.ReplayIssueRepository;

import javax.inject.Provider;

/**
 * Produces the concrete Impl class; NorlatorRecordUseCaseFactory takes the same
 * ReplayIssueRepository input for a different use case.
 */
public final class NorlatorAccountUseCaseFactory implements Factory<CurrentIssueArticleCountUseCaseImpl> {
  private final Provider<ReplayIssueRepository> norlatorBusinessProvider;

  public NorlatorAccountUseCaseFactory(Provider<ReplayIssueRepository> norlatorBusinessProvider) {
    this.norlatorBusinessProvider = norlatorBusinessProvider;
  }

  public static NorlatorAccountUseCaseFactory create(
      Provider<ReplayIssueRepository> norlatorBusinessProvider) {
    return new NorlatorAccountUseCaseFactory(norlatorBusinessProvider);
  }

  public static CurrentIssueArticleCountUseCaseImpl newInstance(
      ReplayIssueRepository norlatorBusiness) {
    return new CurrentIssueArticleCountUseCaseImpl(norlatorBusiness);
  }

  @Override
  public CurrentIssueArticleCountUseCaseImpl get() {
    return newInstance(norlatorBusinessProvider.get());
  }
}
