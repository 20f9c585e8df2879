/*
 * Dagger factory that builds TableOfContentItemsStream objects directly on the concrete
 * IssueRepositoryImpl. Each get() obtains the repository from the stored provider and hands it to
 * newInstance, which constructs a new stream.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.issueloader.repository.IssueRepositoryImpl;

import javax.inject.Provider;

public final class TableOfContentItemsStreamFactory implements Factory<TableOfContentItemsStream> {
  private final Provider<IssueRepositoryImpl> repositoryProvider;

  public TableOfContentItemsStreamFactory(Provider<IssueRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static TableOfContentItemsStreamFactory create(
      Provider<IssueRepositoryImpl> repositoryProvider) {
    return new TableOfContentItemsStreamFactory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository construct the stream without going through Dagger.
   */
  public static TableOfContentItemsStream newInstance(IssueRepositoryImpl repository) {
    return new TableOfContentItemsStream(repository);
  }

  @Override
  public TableOfContentItemsStream get() {
    return newInstance(repositoryProvider.get());
  }
}
