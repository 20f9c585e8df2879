/*
 * Dagger factory that supplies IssueStateSaver objects built around a ReplayIssueRepository. Each
 * get() fetches the repository from the provider and returns a newly constructed saver.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.ReplayIssueRepository;

import javax.inject.Provider;

public final class IssueStateSaverFactory implements Factory<IssueStateSaver> {
  private final Provider<ReplayIssueRepository> repositoryProvider;

  public IssueStateSaverFactory(Provider<ReplayIssueRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static IssueStateSaverFactory create(
      Provider<ReplayIssueRepository> repositoryProvider) {
    return new IssueStateSaverFactory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository; it touches no provider.
   */
  public static IssueStateSaver newInstance(ReplayIssueRepository repository) {
    return new IssueStateSaver(repository);
  }

  @Override
  public IssueStateSaver get() {
    return newInstance(repositoryProvider.get());
  }
}
