/*
 * Produces LeafletHistoryDeleter objects that wrap a LeafletsHistoryManager. get() resolves the
 * manager on every call and returns a new deleter. LeafletsOverviewModelFactory takes a
 * LeafletHistoryDeleter provider, so the deleter built here is the type LeafletHistoryCleaner
 * needs.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.leaflets.business.LeafletsHistoryManager;

import javax.inject.Provider;

public final class LeafletsCacheFactory implements Factory<LeafletHistoryDeleter> {
  private final Provider<LeafletsHistoryManager> leafletsHistoryManager;

  public LeafletsCacheFactory(Provider<LeafletsHistoryManager> leafletsHistoryManager) {
    this.leafletsHistoryManager = leafletsHistoryManager;
  }

  @Override
  public LeafletHistoryDeleter get() {
    return newInstance(leafletsHistoryManager.get());
  }

  public static LeafletsCacheFactory create(
      Provider<LeafletsHistoryManager> leafletsHistoryManager) {
    return new LeafletsCacheFactory(leafletsHistoryManager);
  }

  /**
   * Usable without Dagger when a manager is already at hand.
   */
  public static LeafletHistoryDeleter newInstance(LeafletsHistoryManager leafletsHistoryManager) {
    return new LeafletHistoryDeleter(leafletsHistoryManager);
  }
}
