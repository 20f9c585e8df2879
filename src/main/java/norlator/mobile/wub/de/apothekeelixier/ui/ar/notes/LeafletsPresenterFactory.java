/*
 * Supplies PendingDrugSaver objects for Dagger, built from a SearchDrugByPznUseCase and a
 * LeafletsHistoryManager, each drawn from its own provider. get() reads the search provider first
 * and the history provider second, then passes both values to newInstance. The static create and
 * newInstance methods let code outside Dagger obtain either the factory or a finished saver.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar.notes;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.commons.search.SearchDrugByPznUseCase;

import norlator.mobile.wub.de.apothekeelixier.modules.leaflets.business.LeafletsHistoryManager;

import javax.inject.Provider;

public final class LeafletsPresenterFactory implements Factory<PendingDrugSaver> {
  private final Provider<SearchDrugByPznUseCase> searchDrugByPznUseCaseProvider;

  private final Provider<LeafletsHistoryManager> historyManagerProvider;

  public LeafletsPresenterFactory(Provider<SearchDrugByPznUseCase> searchDrugByPznUseCaseProvider,
      Provider<LeafletsHistoryManager> historyManagerProvider) {
    this.searchDrugByPznUseCaseProvider = searchDrugByPznUseCaseProvider;
    this.historyManagerProvider = historyManagerProvider;
  }

  public static LeafletsPresenterFactory create(
      Provider<SearchDrugByPznUseCase> searchDrugByPznUseCaseProvider,
      Provider<LeafletsHistoryManager> historyManagerProvider) {
    return new LeafletsPresenterFactory(searchDrugByPznUseCaseProvider, historyManagerProvider);
  }

  public static PendingDrugSaver newInstance(SearchDrugByPznUseCase searchDrugByPznUseCase,
      LeafletsHistoryManager historyManager) {
    // A new PendingDrugSaver is returned on every call; this factory keeps no instance.
    return new PendingDrugSaver(searchDrugByPznUseCase, historyManager);
  }

  @Override
  public PendingDrugSaver get() {
    return newInstance(searchDrugByPznUseCaseProvider.get(), historyManagerProvider.get());
  }
}
