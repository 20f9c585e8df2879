/*
 * Creates LoadDrugDataById from a DrugManager. get() resolves the manager from its provider on
 * each call and returns a newly built loader. LoadDrugDataById is one of the inputs that
 * ReminderScreenModelFactory passes into DrugInfoRefresher.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager;

import javax.inject.Provider;

public final class DrugNotifierFactory implements Factory<LoadDrugDataById> {
  private final Provider<DrugManager> drugManager;

  public DrugNotifierFactory(Provider<DrugManager> drugManager) {
    this.drugManager = drugManager;
  }

  @Override
  public LoadDrugDataById get() {
    return newInstance(drugManager.get());
  }

  public static DrugNotifierFactory create(Provider<DrugManager> drugManager) {
    return new DrugNotifierFactory(drugManager);
  }

  public static LoadDrugDataById newInstance(DrugManager drugManager) {
    return new LoadDrugDataById(drugManager);
  }
}
