/*
 * Builds an IssueCreatorUseCase from an IssueFileParser for dependency injection; get() resolves
 * the parser through its provider on every call and newInstance() wraps it in a freshly
 * constructed use case.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.issueloader.IssueFileParser;

import javax.inject.Provider;

public final class ImageLoaderUseCaseFactory implements Factory<IssueCreatorUseCase> {
  private final Provider<IssueFileParser> imageSourceProvider;

  public ImageLoaderUseCaseFactory(Provider<IssueFileParser> imageSourceProvider) {
    this.imageSourceProvider = imageSourceProvider;
  }

  public static ImageLoaderUseCaseFactory create(
      Provider<IssueFileParser> imageSourceProvider) {
    return new ImageLoaderUseCaseFactory(imageSourceProvider);
  }

  public static IssueCreatorUseCase newInstance(IssueFileParser imageSource) {
    return new IssueCreatorUseCase(imageSource);
  }

  @Override
  public IssueCreatorUseCase get() {
    // Each call goes through the provider again rather than reusing an earlier parser.
    return newInstance(imageSourceProvider.get());
  }
}
