/*
 * Builds LeafletHistorySaver from three parts: TrimLeafletHistory, LeafletHistoryFinder and
 * LeafletsHistoryManager. LeafletsRepositoryFactory builds the finder from a DrugItemLoader and a
 * LeafletsHistoryManager, so a saver reaches a manager both directly and through its finder.
 * Whether those are the same object depends on the providers' scope.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.leaflets.business.LeafletsHistoryManager;

import javax.inject.Provider;

public final class LeafletsFeedFactory implements Factory<LeafletHistorySaver> {
  private final Provider<TrimLeafletHistory> trimLeafletHistory;

  private final Provider<LeafletHistoryFinder> leafletHistoryFinder;

  private final Provider<LeafletsHistoryManager> leafletsHistoryManager;

  public LeafletsFeedFactory(Provider<TrimLeafletHistory> trimLeafletHistory,
      Provider<LeafletHistoryFinder> leafletHistoryFinder,
      Provider<LeafletsHistoryManager> leafletsHistoryManager) {
    this.trimLeafletHistory = trimLeafletHistory;
    this.leafletHistoryFinder = leafletHistoryFinder;
    this.leafletsHistoryManager = leafletsHistoryManager;
  }

  @Override
  public LeafletHistorySaver get() {
    // Each of the three providers is asked once per get(), left to right. The results go to the
    // constructor in the order it declares.
    return newInstance(trimLeafletHistory.get(), leafletHistoryFinder.get(), leafletsHistoryManager.get());
  }

  public static LeafletsFeedFactory create(Provider<TrimLeafletHistory> trimLeafletHistory,
      Provider<LeafletHistoryFinder> leafletHistoryFinder,
      Provider<LeafletsHistoryManager> leafletsHistoryManager) {
    return new LeafletsFeedFactory(trimLeafletHistory, leafletHistoryFinder, leafletsHistoryManager);
  }

  public static LeafletHistorySaver newInstance(TrimLeafletHistory trimLeafletHistory,
      LeafletHistoryFinder leafletHistoryFinder, LeafletsHistoryManager leafletsHistoryManager) {
    return new LeafletHistorySaver(trimLeafletHistory, leafletHistoryFinder, leafletsHistoryManager);
  }
}
