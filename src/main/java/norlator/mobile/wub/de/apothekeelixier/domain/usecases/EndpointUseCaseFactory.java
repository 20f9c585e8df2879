/*
 * Produces an IssueFetchUseCase backed by an IssueCache that is taken from a provider at get()
 * time.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.endpoints.IssueCache;

import javax.inject.Provider;

public final class EndpointUseCaseFactory implements Factory<IssueFetchUseCase> {
  private final Provider<IssueCache> endpointProvider;

  public EndpointUseCaseFactory(Provider<IssueCache> endpointProvider) {
    this.endpointProvider = endpointProvider;
  }

  @Override
  public IssueFetchUseCase get() {
    // Each call resolves the IssueCache again and returns a distinct IssueFetchUseCase. The
    // provider's binding decides whether the cache itself is shared.
    return newInstance(endpointProvider.get());
  }

  public static EndpointUseCaseFactory create(Provider<IssueCache> endpointProvider) {
    return new EndpointUseCaseFactory(endpointProvider);
  }

  public static IssueFetchUseCase newInstance(IssueCache endpoint) {
    return new IssueFetchUseCase(endpoint);
  }
}
