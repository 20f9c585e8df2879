/*
 * Produces an ArticleIdForArticlePositionUseCaseImpl backed by an IssueRepositoryImpl taken from
 * its provider at get() time.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.issueloader.repository.IssueRepositoryImpl;

import javax.inject.Provider;

public final class StorageUseCaseFactory implements Factory<ArticleIdForArticlePositionUseCaseImpl> {
  private final Provider<IssueRepositoryImpl> storageProvider;

  public StorageUseCaseFactory(Provider<IssueRepositoryImpl> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public ArticleIdForArticlePositionUseCaseImpl get() {
    // Resolves the repository on each call and returns a new use case. The provider's binding
    // decides whether the repository is shared with the other factories that take
    // IssueRepositoryImpl.
    return newInstance(storageProvider.get());
  }

  public static StorageUseCaseFactory create(Provider<IssueRepositoryImpl> storageProvider) {
    return new StorageUseCaseFactory(storageProvider);
  }

  public static ArticleIdForArticlePositionUseCaseImpl newInstance(IssueRepositoryImpl storage) {
    return new ArticleIdForArticlePositionUseCaseImpl(storage);
  }
}
