/*
 * Supplies PendingDrugItemProvider, a class built from a LeafletsHistoryManager alone. get()
 * resolves the manager lazily at call time and newInstance constructs the object, so each call
 * returns a separate instance.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.leaflets.business.LeafletsHistoryManager;

import javax.inject.Provider;

public final class LeafletsHistoryHelperFactory implements Factory<PendingDrugItemProvider> {
  private final Provider<LeafletsHistoryManager> leafletsHistoryManager;

  /**
   * Only the provider is kept. Resolving it here would tie every object this factory makes to one
   * manager.
   */
  public LeafletsHistoryHelperFactory(Provider<LeafletsHistoryManager> leafletsHistoryManager) {
    this.leafletsHistoryManager = leafletsHistoryManager;
  }

  @Override
  public PendingDrugItemProvider get() {
    return newInstance(leafletsHistoryManager.get());
  }

  public static LeafletsHistoryHelperFactory create(
      Provider<LeafletsHistoryManager> leafletsHistoryManager) {
    return new LeafletsHistoryHelperFactory(leafletsHistoryManager);
  }

  public static PendingDrugItemProvider newInstance(LeafletsHistoryManager leafletsHistoryManager) {
    return new PendingDrugItemProvider(leafletsHistoryManager);
  }
}
