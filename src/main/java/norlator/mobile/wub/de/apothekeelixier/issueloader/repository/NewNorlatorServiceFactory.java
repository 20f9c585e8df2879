/*
 * Wraps an IssueFileParser, taken from a provider, in a new IssueRepositoryImpl each time get() is
 * called. The parser provider decides whether those repositories share one parser. newInstance()
 * takes a parser directly, and create() simply calls the constructor.
 */
package norlator.mobile.wub.de.apothekeelixier.issueloader.repository;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.issueloader.IssueFileParser;

import javax.inject.Provider;

public final class NewNorlatorServiceFactory implements Factory<IssueRepositoryImpl> {
  /**
   * Queried only inside get(), never in the constructor.
   */
  private final Provider<IssueFileParser> repositoryProvider;

  public NewNorlatorServiceFactory(Provider<IssueFileParser> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IssueRepositoryImpl get() {
    return new IssueRepositoryImpl(repositoryProvider.get());
  }

  public static NewNorlatorServiceFactory create(
      Provider<IssueFileParser> repositoryProvider) {
    return new NewNorlatorServiceFactory(repositoryProvider);
  }

  /**
   * Proxies {@link IssueRepositoryImpl#IssueRepositoryImpl(IssueFileParser)}.
   */
  public static IssueRepositoryImpl newInstance(IssueFileParser repository) {
    return new IssueRepositoryImpl(repository);
  }
}
