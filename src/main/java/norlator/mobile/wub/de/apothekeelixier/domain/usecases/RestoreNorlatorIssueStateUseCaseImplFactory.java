/*
 * Provides RestoreNorlatorIssueStateUseCaseImpl objects to the Dagger graph from a single
 * ReplayIssueRepository provider. get() passes the resolved repository to newInstance, the only
 * place the constructor of the use case is called, and each call returns a new object.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.ReplayIssueRepository;

import javax.inject.Provider;

/**
 * Builds RestoreNorlatorIssueStateUseCaseImpl around a ReplayIssueRepository. The repository is
 * resolved on each get(), so scoping comes from its binding.
 */
public final class RestoreNorlatorIssueStateUseCaseImplFactory implements Factory<RestoreNorlatorIssueStateUseCaseImpl> {
  private final Provider<ReplayIssueRepository> repositoryProvider;

  public RestoreNorlatorIssueStateUseCaseImplFactory(Provider<ReplayIssueRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Builds the factory without touching the provider, so no repository is created at wiring time.
   */
  public static RestoreNorlatorIssueStateUseCaseImplFactory create(
      Provider<ReplayIssueRepository> repositoryProvider) {
    return new RestoreNorlatorIssueStateUseCaseImplFactory(repositoryProvider);
  }

  /**
   * Lets callers that already own a repository build the use case without Dagger.
   */
  public static RestoreNorlatorIssueStateUseCaseImpl newInstance(ReplayIssueRepository repository) {
    return new RestoreNorlatorIssueStateUseCaseImpl(repository);
  }

  @Override
  public RestoreNorlatorIssueStateUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }
}
