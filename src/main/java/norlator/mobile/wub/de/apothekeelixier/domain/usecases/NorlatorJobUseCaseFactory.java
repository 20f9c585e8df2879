/*
 * Builds IssueFetchUseCase2 for Dagger around a JsonIssueCreator taken from an injected provider.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.JsonIssueCreator;

import javax.inject.Provider;

public final class NorlatorJobUseCaseFactory implements Factory<IssueFetchUseCase2> {
  private final Provider<JsonIssueCreator> jobProvider;

  public NorlatorJobUseCaseFactory(Provider<JsonIssueCreator> jobProvider) {
    this.jobProvider = jobProvider;
  }

  @Override
  public IssueFetchUseCase2 get() {
    // Resolves the JsonIssueCreator anew on each call and returns a new use case; the factory
    // itself holds only the provider.
    return newInstance(jobProvider.get());
  }

  public static NorlatorJobUseCaseFactory create(Provider<JsonIssueCreator> jobProvider) {
    return new NorlatorJobUseCaseFactory(jobProvider);
  }

  public static IssueFetchUseCase2 newInstance(JsonIssueCreator job) {
    return new IssueFetchUseCase2(job);
  }
}
