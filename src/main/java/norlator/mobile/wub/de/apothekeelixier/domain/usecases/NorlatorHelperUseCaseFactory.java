/*
 * Supplies Dagger with FirstIssueDescriptorUseCase objects, each wrapping the
 * NorlatorIssueSyncFlowable that an injected provider returns.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds FirstIssueDescriptorUseCase on top of NorlatorIssueSyncFlowable.
 */
public final class NorlatorHelperUseCaseFactory implements Factory<FirstIssueDescriptorUseCase> {
  private final Provider<NorlatorIssueSyncFlowable> helperProvider;

  public NorlatorHelperUseCaseFactory(Provider<NorlatorIssueSyncFlowable> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public FirstIssueDescriptorUseCase get() {
    // Nothing is cached here: every call yields a new use case, and the helper is fetched from the
    // provider each time, so any sharing depends on that binding's scope.
    return newInstance(helperProvider.get());
  }

  public static NorlatorHelperUseCaseFactory create(
      Provider<NorlatorIssueSyncFlowable> helperProvider) {
    return new NorlatorHelperUseCaseFactory(helperProvider);
  }

  public static FirstIssueDescriptorUseCase newInstance(NorlatorIssueSyncFlowable helper) {
    return new FirstIssueDescriptorUseCase(helper);
  }
}
