/*
 * Supplies ReplayIssueRepository objects to Dagger by wrapping the JsonIssueCreator that the
 * stored provider returns on each get() call. The wrapping happens in newInstance, so it can also
 * be called directly with an existing creator.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.business;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssueServiceFactory implements Factory<ReplayIssueRepository> {
  private final Provider<JsonIssueCreator> issueRepositoryProvider;

  public IssueServiceFactory(Provider<JsonIssueCreator> issueRepositoryProvider) {
    this.issueRepositoryProvider = issueRepositoryProvider;
  }

  public static IssueServiceFactory create(Provider<JsonIssueCreator> issueRepositoryProvider) {
    return new IssueServiceFactory(issueRepositoryProvider);
  }

  public static ReplayIssueRepository newInstance(JsonIssueCreator issueRepository) {
    return new ReplayIssueRepository(issueRepository);
  }

  @Override
  public ReplayIssueRepository get() {
    return newInstance(issueRepositoryProvider.get());
  }
}
