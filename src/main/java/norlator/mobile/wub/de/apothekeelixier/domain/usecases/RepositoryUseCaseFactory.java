/*
 * Creates an IssueStateRestorer around an IssueRepositoryImpl, requesting the repository from its
 * provider only inside get().
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.issueloader.repository.IssueRepositoryImpl;

import javax.inject.Provider;

public final class RepositoryUseCaseFactory implements Factory<IssueStateRestorer> {
  private final Provider<IssueRepositoryImpl> repositoryProvider;

  public RepositoryUseCaseFactory(Provider<IssueRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IssueStateRestorer get() {
    // Returns a new IssueStateRestorer on each call. SearchUseCaseFactory2, StorageUseCaseFactory
    // and ViewUseCaseFactory also take IssueRepositoryImpl providers, so they all share one
    // repository only if that binding is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static RepositoryUseCaseFactory create(
      Provider<IssueRepositoryImpl> repositoryProvider) {
    return new RepositoryUseCaseFactory(repositoryProvider);
  }

  public static IssueStateRestorer newInstance(IssueRepositoryImpl repository) {
    return new IssueStateRestorer(repository);
  }
}
