/*
 * Feeds the Dagger graph with NorlatorIssueSyncFlowable objects. The trim, list and expiry-check
 * providers are kept as given. get() calls each once, in that order, and passes the results
 * through newInstance to the constructor. Every call therefore yields a distinct flowable, while
 * any sharing of the three collaborators follows from their own bindings.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds NorlatorIssueSyncFlowable from three collaborators: trimming, issue listing and a
 * cache-expiry check. All are resolved lazily from their providers.
 */
public final class NorlatorIssueSyncFlowableFactory implements Factory<NorlatorIssueSyncFlowable> {
  private final Provider<IssueTrimUseCase> trimUseCaseProvider;

  private final Provider<IssueListUseCase> listUseCaseProvider;

  private final Provider<IssueCacheExpiryCheck> expiryCheckProvider;

  public NorlatorIssueSyncFlowableFactory(Provider<IssueTrimUseCase> trimUseCaseProvider,
      Provider<IssueListUseCase> listUseCaseProvider,
      Provider<IssueCacheExpiryCheck> expiryCheckProvider) {
    this.trimUseCaseProvider = trimUseCaseProvider;
    this.listUseCaseProvider = listUseCaseProvider;
    this.expiryCheckProvider = expiryCheckProvider;
  }

  /**
   * Only stores the providers; none of them is called here, so building the factory has no side
   * effects.
   */
  public static NorlatorIssueSyncFlowableFactory create(Provider<IssueTrimUseCase> trimUseCaseProvider,
      Provider<IssueListUseCase> listUseCaseProvider,
      Provider<IssueCacheExpiryCheck> expiryCheckProvider) {
    return new NorlatorIssueSyncFlowableFactory(trimUseCaseProvider, listUseCaseProvider, expiryCheckProvider);
  }

  /**
   * Parameter order must match the constructor: trim, list, then expiry check.
   */
  public static NorlatorIssueSyncFlowable newInstance(IssueTrimUseCase trimUseCase,
      IssueListUseCase listUseCase, IssueCacheExpiryCheck expiryCheck) {
    return new NorlatorIssueSyncFlowable(trimUseCase, listUseCase, expiryCheck);
  }

  @Override
  public NorlatorIssueSyncFlowable get() {
    return newInstance(trimUseCaseProvider.get(), listUseCaseProvider.get(), expiryCheckProvider.get());
  }
}
