/*
 * Static setter that writes a DrugManager straight into DebugActivity's mDrugManager field,
 * replacing any earlier value.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager;

public abstract class DebugActivityMembersInjector implements MembersInjector<DebugActivity> {
  public static void injectMDrugManager(DebugActivity instance, DrugManager mDrugManager) {
    instance.mDrugManager = mDrugManager;
  }
}
