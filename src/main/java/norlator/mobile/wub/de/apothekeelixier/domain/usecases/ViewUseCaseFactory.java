/*
 * Creates a SaveIssueStateUseCaseImpl around an IssueRepositoryImpl fetched through a provider.
 * This is the same repository type that RepositoryUseCaseFactory's IssueStateRestorer is built on.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.issueloader.repository.IssueRepositoryImpl;

import javax.inject.Provider;

public final class ViewUseCaseFactory implements Factory<SaveIssueStateUseCaseImpl> {
  private final Provider<IssueRepositoryImpl> viewProvider;

  public ViewUseCaseFactory(Provider<IssueRepositoryImpl> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public SaveIssueStateUseCaseImpl get() {
    // Each call resolves the repository again and constructs a new SaveIssueStateUseCaseImpl.
    return newInstance(viewProvider.get());
  }

  public static ViewUseCaseFactory create(Provider<IssueRepositoryImpl> viewProvider) {
    return new ViewUseCaseFactory(viewProvider);
  }

  public static SaveIssueStateUseCaseImpl newInstance(IssueRepositoryImpl view) {
    return new SaveIssueStateUseCaseImpl(view);
  }
}
