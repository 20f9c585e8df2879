/*
 * Supplies ArticleAvailabilityChecker objects to dependency injection, routing the repository from
 * its provider through newInstance(), which the static form also exposes for direct construction.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.issueloader.repository.IssueRepositoryImpl;

import javax.inject.Provider;

/**
 * Builds an ArticleAvailabilityChecker from an IssueRepositoryImpl, making a new checker on every
 * get().
 */
public final class ImageUseCaseFactory implements Factory<ArticleAvailabilityChecker> {
  /**
   * Typed to IssueRepositoryImpl, so whatever wires this factory must supply a provider of that
   * exact class.
   */
  private final Provider<IssueRepositoryImpl> imageCacheProvider;

  public ImageUseCaseFactory(Provider<IssueRepositoryImpl> imageCacheProvider) {
    this.imageCacheProvider = imageCacheProvider;
  }

  public static ImageUseCaseFactory create(Provider<IssueRepositoryImpl> imageCacheProvider) {
    return new ImageUseCaseFactory(imageCacheProvider);
  }

  public static ArticleAvailabilityChecker newInstance(IssueRepositoryImpl imageCache) {
    return new ArticleAvailabilityChecker(imageCache);
  }

  @Override
  public ArticleAvailabilityChecker get() {
    // The repository is fetched anew from the provider on each call.
    return newInstance(imageCacheProvider.get());
  }
}
