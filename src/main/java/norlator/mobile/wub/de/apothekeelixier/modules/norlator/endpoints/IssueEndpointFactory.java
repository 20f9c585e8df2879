/*
 * Builds IssueCache from an IssueService, a Context and a Provider of ChunkUnpackSubscriber.
 * Unlike the other two dependencies, the subscriber provider is handed over unresolved, so
 * IssueCache decides when, and how often, a subscriber gets created. That subscriber comes from
 * IssueRepositoryFactory.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.endpoints;

import android.content.Context;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.persistence.ChunkUnpackSubscriber;

import javax.inject.Provider;

public final class IssueEndpointFactory implements Factory<IssueCache> {
  private final Provider<IssueService> issueServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ChunkUnpackSubscriber> repositoryProvider;

  public IssueEndpointFactory(Provider<IssueService> issueServiceProvider,
      Provider<Context> contextProvider, Provider<ChunkUnpackSubscriber> repositoryProvider) {
    this.issueServiceProvider = issueServiceProvider;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IssueCache get() {
    // Only the service and context providers are resolved here. Calling repositoryProvider.get()
    // at this point would build a subscriber, and with it an IssueDescriptorRepository, every time
    // a cache is created.
    return newInstance(issueServiceProvider.get(), contextProvider.get(), repositoryProvider);
  }

  public static IssueEndpointFactory create(Provider<IssueService> issueServiceProvider,
      Provider<Context> contextProvider, Provider<ChunkUnpackSubscriber> repositoryProvider) {
    return new IssueEndpointFactory(issueServiceProvider, contextProvider, repositoryProvider);
  }

  /**
   * The third parameter is a Provider, not an instance. Any replacement caller must pass a
   * provider, not a ready subscriber.
   */
  public static IssueCache newInstance(IssueService issueService, Context context,
      Provider<ChunkUnpackSubscriber> repositoryProvider) {
    return new IssueCache(issueService, context, repositoryProvider);
  }
}
