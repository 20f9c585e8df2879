/*
 * Supplies IssueViewModel instances to Dagger from fifteen dependencies, each held behind its own
 * javax.inject Provider. The constructor and create() only store the providers, and nothing is
 * resolved until get(). get() pulls one value from every provider and hands all fifteen to
 * newInstance, which calls the IssueViewModel constructor. The same fixed argument order runs
 * through the fields, the constructor, create(), newInstance() and the IssueViewModel call.
 * Adding, removing or reordering a dependency therefore means changing all five in step.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.issue;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ArticleIdForArticlePositionUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.AudioPlayingStatusUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CheckIsArticleAvailableUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CurrentIssueArticleCountUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.IssueCreatorBase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.IssueFetchUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.LoadTableOfContentItemsNewUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.NewIssueCountStream;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ObserveNorlatorPositionUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PositionInfoBundleSaver;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PositionInfoLoader;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.RestoreNorlatorIssueStateUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.SaveNorlatorIssueStateUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.SaveIssueDescriptorUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.pager.PagerPositionTracker;

import javax.inject.Provider;

public final class IssuePresenterFactory implements Factory<IssueViewModel> {
  /**
   * Supplies the CurrentIssueArticleCountUseCase, the first IssueViewModel argument. The fields
   * below follow the constructor's parameter order, one field per slot.
   */
  private final Provider<CurrentIssueArticleCountUseCase> articleCountProvider;

  /**
   * Second slot, a PositionInfoLoader. It is paired with the PositionInfoBundleSaver in the next
   * field, the third slot.
   */
  private final Provider<PositionInfoLoader> issueLoaderProvider;

  private final Provider<PositionInfoBundleSaver> articleStateProvider;

  /**
   * Fourth slot, the RestoreNorlatorIssueStateUseCase. The matching save use case follows in the
   * fifth slot.
   */
  private final Provider<RestoreNorlatorIssueStateUseCase> restoreStateProvider;

  private final Provider<SaveNorlatorIssueStateUseCase> saveStateProvider;

  private final Provider<LoadTableOfContentItemsNewUseCase> tocProvider;

  private final Provider<CheckIsArticleAvailableUseCase> availabilityProvider;

  private final Provider<ObserveNorlatorPositionUseCase> positionProvider;

  /**
   * Ninth slot, an ArticleIdForArticlePositionUseCase.
   */
  private final Provider<ArticleIdForArticlePositionUseCase> articleIdProvider;

  private final Provider<IssueFetchUseCase> paginationProvider;

  /**
   * Eleventh slot holds the IssueCreatorBase provider, directly after the IssueFetchUseCase in
   * slot ten.
   */
  private final Provider<IssueCreatorBase> sectionProvider;

  /**
   * Twelfth slot: this provider yields an AudioPlayingStatusUseCase. Slots are matched by type and
   * position.
   */
  private final Provider<AudioPlayingStatusUseCase> bookmarkProvider;

  private final Provider<NewIssueCountStream> navigationProvider;

  private final Provider<SaveIssueDescriptorUseCase> pageProvider;

  /**
   * Fifteenth and last slot, a PagerPositionTracker from the pager package rather than from the
   * domain use cases.
   */
  private final Provider<PagerPositionTracker> routerProvider;

  /**
   * Only stores the providers. No dependency is resolved here, so creating the factory builds none
   * of the IssueViewModel collaborators.
   */
  public IssuePresenterFactory(Provider<CurrentIssueArticleCountUseCase> articleCountProvider,
      Provider<PositionInfoLoader> issueLoaderProvider,
      Provider<PositionInfoBundleSaver> articleStateProvider,
      Provider<RestoreNorlatorIssueStateUseCase> restoreStateProvider,
      Provider<SaveNorlatorIssueStateUseCase> saveStateProvider,
      Provider<LoadTableOfContentItemsNewUseCase> tocProvider,
      Provider<CheckIsArticleAvailableUseCase> availabilityProvider,
      Provider<ObserveNorlatorPositionUseCase> positionProvider,
      Provider<ArticleIdForArticlePositionUseCase> articleIdProvider,
      Provider<IssueFetchUseCase> paginationProvider, Provider<IssueCreatorBase> sectionProvider,
      Provider<AudioPlayingStatusUseCase> bookmarkProvider,
      Provider<NewIssueCountStream> navigationProvider,
      Provider<SaveIssueDescriptorUseCase> pageProvider,
      Provider<PagerPositionTracker> routerProvider) {
    this.articleCountProvider = articleCountProvider;
    this.issueLoaderProvider = issueLoaderProvider;
    this.articleStateProvider = articleStateProvider;
    this.restoreStateProvider = restoreStateProvider;
    this.saveStateProvider = saveStateProvider;
    this.tocProvider = tocProvider;
    this.availabilityProvider = availabilityProvider;
    this.positionProvider = positionProvider;
    this.articleIdProvider = articleIdProvider;
    this.paginationProvider = paginationProvider;
    this.sectionProvider = sectionProvider;
    this.bookmarkProvider = bookmarkProvider;
    this.navigationProvider = navigationProvider;
    this.pageProvider = pageProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking the fifteen providers in the same
   * order.
   */
  public static IssuePresenterFactory create(
      Provider<CurrentIssueArticleCountUseCase> articleCountProvider,
      Provider<PositionInfoLoader> issueLoaderProvider,
      Provider<PositionInfoBundleSaver> articleStateProvider,
      Provider<RestoreNorlatorIssueStateUseCase> restoreStateProvider,
      Provider<SaveNorlatorIssueStateUseCase> saveStateProvider,
      Provider<LoadTableOfContentItemsNewUseCase> tocProvider,
      Provider<CheckIsArticleAvailableUseCase> availabilityProvider,
      Provider<ObserveNorlatorPositionUseCase> positionProvider,
      Provider<ArticleIdForArticlePositionUseCase> articleIdProvider,
      Provider<IssueFetchUseCase> paginationProvider,
      Provider<IssueCreatorBase> sectionProvider,
      Provider<AudioPlayingStatusUseCase> bookmarkProvider,
      Provider<NewIssueCountStream> navigationProvider,
      Provider<SaveIssueDescriptorUseCase> pageProvider,
      Provider<PagerPositionTracker> routerProvider) {
    return new IssuePresenterFactory(articleCountProvider, issueLoaderProvider, articleStateProvider, restoreStateProvider, saveStateProvider, tocProvider, availabilityProvider, positionProvider, articleIdProvider, paginationProvider, sectionProvider, bookmarkProvider, navigationProvider, pageProvider, routerProvider);
  }

  /**
   * Despite the Provider suffix on the parameter names, every argument here is an already-resolved
   * instance. This lets callers build an IssueViewModel without going through the providers.
   */
  public static IssueViewModel newInstance(
      CurrentIssueArticleCountUseCase articleCountProvider, PositionInfoLoader issueLoaderProvider,
      PositionInfoBundleSaver articleStateProvider,
      RestoreNorlatorIssueStateUseCase restoreStateProvider,
      SaveNorlatorIssueStateUseCase saveStateProvider,
      LoadTableOfContentItemsNewUseCase tocProvider,
      CheckIsArticleAvailableUseCase availabilityProvider,
      ObserveNorlatorPositionUseCase positionProvider,
      ArticleIdForArticlePositionUseCase articleIdProvider,
      IssueFetchUseCase paginationProvider, IssueCreatorBase sectionProvider,
      AudioPlayingStatusUseCase bookmarkProvider,
      NewIssueCountStream navigationProvider,
      SaveIssueDescriptorUseCase pageProvider,
      PagerPositionTracker routerProvider) {
    return new IssueViewModel(articleCountProvider, issueLoaderProvider, articleStateProvider, restoreStateProvider, saveStateProvider, tocProvider, availabilityProvider, positionProvider, articleIdProvider, paginationProvider, sectionProvider, bookmarkProvider, navigationProvider, pageProvider, routerProvider);
  }

  @Override
  public IssueViewModel get() {
    // Resolves all fifteen providers left to right, in Java's argument-evaluation order, then
    // constructs one new IssueViewModel. If any provider throws, no view model is built and the
    // exception propagates from this call.
    return newInstance(articleCountProvider.get(), issueLoaderProvider.get(), articleStateProvider.get(), restoreStateProvider.get(), saveStateProvider.get(), tocProvider.get(), availabilityProvider.get(), positionProvider.get(), articleIdProvider.get(), paginationProvider.get(), sectionProvider.get(), bookmarkProvider.get(), navigationProvider.get(), pageProvider.get(), routerProvider.get());
  }
}
