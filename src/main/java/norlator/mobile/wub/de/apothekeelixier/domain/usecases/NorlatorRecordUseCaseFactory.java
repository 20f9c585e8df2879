/*
 * Builds an ArticleTableOfContentUseCase from a ReplayIssueRepository for dependency injection;
 * get() reads the repository from its provider on each call and newInstance() wraps it in a new
 * use case.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.ReplayIssueRepository;

import javax.inject.Provider;

/**
 * Takes the same input type as NorlatorAccountUseCaseFactory, so both use cases can be fed from
 * one repository binding.
 */
public final class NorlatorRecordUseCaseFactory implements Factory<ArticleTableOfContentUseCase> {
  private final Provider<ReplayIssueRepository> norlatorBusinessProvider;

  public NorlatorRecordUseCaseFactory(Provider<ReplayIssueRepository> norlatorBusinessProvider) {
    this.norlatorBusinessProvider = norlatorBusinessProvider;
  }

  public static NorlatorRecordUseCaseFactory create(
      Provider<ReplayIssueRepository> norlatorBusinessProvider) {
    return new NorlatorRecordUseCaseFactory(norlatorBusinessProvider);
  }

  public static ArticleTableOfContentUseCase newInstance(ReplayIssueRepository norlatorBusiness) {
    return new ArticleTableOfContentUseCase(norlatorBusiness);
  }

  @Override
  public ArticleTableOfContentUseCase get() {
    return newInstance(norlatorBusinessProvider.get());
  }
}
