/*
 * Builds ArticleAvailabilityUseCase for Dagger by handing it the ReplayIssueRepository that the
 * injected provider returns.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.ReplayIssueRepository;

import javax.inject.Provider;

/**
 * Shares the ReplayIssueRepository binding with NorlatorUseCaseFactory. That binding's scope
 * decides whether both use cases see one repository.
 */
public final class NorlatorBusinessUseCaseFactory implements Factory<ArticleAvailabilityUseCase> {
  private final Provider<ReplayIssueRepository> norlatorManagerProvider;

  public NorlatorBusinessUseCaseFactory(Provider<ReplayIssueRepository> norlatorManagerProvider) {
    this.norlatorManagerProvider = norlatorManagerProvider;
  }

  @Override
  public ArticleAvailabilityUseCase get() {
    // The provider is asked on every call rather than once in the constructor, so each new use
    // case gets whatever the provider yields at that time.
    return newInstance(norlatorManagerProvider.get());
  }

  public static NorlatorBusinessUseCaseFactory create(
      Provider<ReplayIssueRepository> norlatorManagerProvider) {
    return new NorlatorBusinessUseCaseFactory(norlatorManagerProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, without a provider.
   */
  public static ArticleAvailabilityUseCase newInstance(ReplayIssueRepository norlatorManager) {
    return new ArticleAvailabilityUseCase(norlatorManager);
  }
}
