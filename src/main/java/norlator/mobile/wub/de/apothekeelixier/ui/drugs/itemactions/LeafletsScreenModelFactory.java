package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.DrugDetailsLoader;
import norlator.mobile.wub.de.apothekeelixier.modules.leaflets.business.LeafletsHistoryManager;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminderlist.DrugListLoader;

import javax.inject.Provider;

/**
 * Creates a new LoadHistoryDrugList on each get() and caches nothing. Each of the three providers
 * is queried once per call.
 */
public final class LeafletsScreenModelFactory implements Factory<LoadHistoryDrugList> {
  private final Provider<LeafletsHistoryManager> leafletsHistoryManager;

  private final Provider<DrugListLoader> drugListLoader;

  private final Provider<DrugDetailsLoader> drugDetailsLoader;

  public LeafletsScreenModelFactory(Provider<LeafletsHistoryManager> leafletsHistoryManager,
      Provider<DrugListLoader> drugListLoader, Provider<DrugDetailsLoader> drugDetailsLoader) {
    this.leafletsHistoryManager = leafletsHistoryManager;
    this.drugListLoader = drugListLoader;
    this.drugDetailsLoader = drugDetailsLoader;
  }

  @Override
  public LoadHistoryDrugList get() {
    // Argument order must match the LoadHistoryDrugList constructor: history manager, then drug
    // list loader, then drug details loader.
    return newInstance(leafletsHistoryManager.get(), drugListLoader.get(), drugDetailsLoader.get());
  }

  public static LeafletsScreenModelFactory create(
      Provider<LeafletsHistoryManager> leafletsHistoryManager,
      Provider<DrugListLoader> drugListLoader, Provider<DrugDetailsLoader> drugDetailsLoader) {
    return new LeafletsScreenModelFactory(leafletsHistoryManager, drugListLoader, drugDetailsLoader);
  }

  /**
   * Builds the model directly when the dependencies are already at hand.
   */
  public static LoadHistoryDrugList newInstance(LeafletsHistoryManager leafletsHistoryManager,
      DrugListLoader drugListLoader, DrugDetailsLoader drugDetailsLoader) {
    return new LoadHistoryDrugList(leafletsHistoryManager, drugListLoader, drugDetailsLoader);
  }
}
