/*
 * Creates LatestIssueSource from a NorlatorIssueSyncFlowable that the held provider supplies. Each
 * get() call reads the provider once and returns a new source, with nothing cached here.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.data;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.NorlatorIssueSyncFlowable;

import javax.inject.Provider;

public final class NorlatorPresenterFactory implements Factory<LatestIssueSource> {
  private final Provider<NorlatorIssueSyncFlowable> useCaseProvider;

  public NorlatorPresenterFactory(Provider<NorlatorIssueSyncFlowable> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public LatestIssueSource get() {
    return newInstance(useCaseProvider.get());
  }

  public static NorlatorPresenterFactory create(
      Provider<NorlatorIssueSyncFlowable> useCaseProvider) {
    return new NorlatorPresenterFactory(useCaseProvider);
  }

  /**
   * The use case is passed straight through. Callers that already hold one can build a source
   * without a Provider.
   */
  public static LatestIssueSource newInstance(NorlatorIssueSyncFlowable useCase) {
    return new LatestIssueSource(useCase);
  }
}
