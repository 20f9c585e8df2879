package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.data.issues.articles.ArticleRepository;

import javax.inject.Provider;

/**
 * Builds an ArticleAvailabilityChecker from an ArticleRepository, making a new checker on every
 * get().
 */
public final class ImageUseCaseFactory implements Factory<ArticleAvailabilityChecker> {
  private final Provider<ArticleRepository> imageCacheProvider;

  public ImageUseCaseFactory(Provider<ArticleRepository> imageCacheProvider) {
    this.imageCacheProvider = imageCacheProvider;
  }

  public static ImageUseCaseFactory create(Provider<ArticleRepository> imageCacheProvider) {
    return new ImageUseCaseFactory(imageCacheProvider);
  }

  public static ArticleAvailabilityChecker newInstance(ArticleRepository imageCache) {
    return new ArticleAvailabilityChecker(imageCache);
  }

  @Override
  public ArticleAvailabilityChecker get() {
    // The repository is resolved per call. Whether checkers share it depends on its binding's
    // scope.
    return newInstance(imageCacheProvider.get());
  }
}
