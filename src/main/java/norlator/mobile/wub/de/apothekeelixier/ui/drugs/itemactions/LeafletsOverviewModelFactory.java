/*
 * Creates LeafletHistoryCleaner from a LeafletHistoryFinder and a LeafletHistoryDeleter, the types
 * built by LeafletsRepositoryFactory and LeafletsCacheFactory. Both of those factories take a
 * LeafletsHistoryManager, so a cleaner combines a lookup part and a delete part that both work
 * over that manager type.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeafletsOverviewModelFactory implements Factory<LeafletHistoryCleaner> {
  private final Provider<LeafletHistoryFinder> leafletHistoryFinder;

  private final Provider<LeafletHistoryDeleter> leafletHistoryDeleter;

  public LeafletsOverviewModelFactory(Provider<LeafletHistoryFinder> leafletHistoryFinder,
      Provider<LeafletHistoryDeleter> leafletHistoryDeleter) {
    this.leafletHistoryFinder = leafletHistoryFinder;
    this.leafletHistoryDeleter = leafletHistoryDeleter;
  }

  @Override
  public LeafletHistoryCleaner get() {
    // The finder is resolved before the deleter. With unscoped providers, each get() produces new
    // ones.
    return newInstance(leafletHistoryFinder.get(), leafletHistoryDeleter.get());
  }

  public static LeafletsOverviewModelFactory create(
      Provider<LeafletHistoryFinder> leafletHistoryFinder,
      Provider<LeafletHistoryDeleter> leafletHistoryDeleter) {
    return new LeafletsOverviewModelFactory(leafletHistoryFinder, leafletHistoryDeleter);
  }

  public static LeafletHistoryCleaner newInstance(LeafletHistoryFinder leafletHistoryFinder,
      LeafletHistoryDeleter leafletHistoryDeleter) {
    return new LeafletHistoryCleaner(leafletHistoryFinder, leafletHistoryDeleter);
  }
}
