/*
 * Produces an IssueListUseCase from an IssueService and a SaveIssueDescriptorsUseCase, resolving
 * both providers only inside get(). create keeps the providers, while newInstance takes finished
 * objects and calls the constructor directly.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.endpoints.IssueService;

import javax.inject.Provider;

public final class IssueUseCaseFactory implements Factory<IssueListUseCase> {
  private final Provider<IssueService> issueServiceProvider;

  private final Provider<SaveIssueDescriptorsUseCase> helperProvider;

  public IssueUseCaseFactory(Provider<IssueService> issueServiceProvider,
      Provider<SaveIssueDescriptorsUseCase> helperProvider) {
    this.issueServiceProvider = issueServiceProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public IssueListUseCase get() {
    // The service is resolved before the descriptor-saving use case. A failure in either leaves no
    // IssueListUseCase built; success yields a new one on each call.
    return newInstance(issueServiceProvider.get(), helperProvider.get());
  }

  public static IssueUseCaseFactory create(Provider<IssueService> issueServiceProvider,
      Provider<SaveIssueDescriptorsUseCase> helperProvider) {
    return new IssueUseCaseFactory(issueServiceProvider, helperProvider);
  }

  public static IssueListUseCase newInstance(IssueService issueService,
      SaveIssueDescriptorsUseCase helper) {
    return new IssueListUseCase(issueService, helper);
  }
}
