/*
 * Builds LeafletHistoryFinder from a DrugItemLoader and a LeafletsHistoryManager. The loader type
 * comes from DrugsRepositoryFactory, which wraps a DrugManager, so a finder reaches both the drug
 * and the leaflet managers. The providers are stored at construction and resolved only inside
 * get(). The finder is in turn used by LeafletsFeedFactory and LeafletsOverviewModelFactory.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.leaflets.business.LeafletsHistoryManager;

import javax.inject.Provider;

public final class LeafletsRepositoryFactory implements Factory<LeafletHistoryFinder> {
  private final Provider<DrugItemLoader> drugItemLoader;

  private final Provider<LeafletsHistoryManager> leafletsHistoryManager;

  public LeafletsRepositoryFactory(Provider<DrugItemLoader> drugItemLoader,
      Provider<LeafletsHistoryManager> leafletsHistoryManager) {
    this.drugItemLoader = drugItemLoader;
    this.leafletsHistoryManager = leafletsHistoryManager;
  }

  @Override
  public LeafletHistoryFinder get() {
    return newInstance(drugItemLoader.get(), leafletsHistoryManager.get());
  }

  public static LeafletsRepositoryFactory create(Provider<DrugItemLoader> drugItemLoader,
      Provider<LeafletsHistoryManager> leafletsHistoryManager) {
    return new LeafletsRepositoryFactory(drugItemLoader, leafletsHistoryManager);
  }

  /**
   * The argument order follows the constructor: loader first, then history manager.
   */
  public static LeafletHistoryFinder newInstance(DrugItemLoader drugItemLoader,
      LeafletsHistoryManager leafletsHistoryManager) {
    return new LeafletHistoryFinder(drugItemLoader, leafletsHistoryManager);
  }
}
