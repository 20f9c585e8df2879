/*
 * Static setters that each write one dependency straight into a package-visible field of
 * DrugListType: the pharmacy and drug managers, a page listener, a tab selector, the app
 * preferences and the device type. The setters are independent of one another, so their order does
 * not matter, and each call overwrites the field it targets.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager;
import norlator.mobile.apothekeelixier.ui.commons.ValueSelector;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.pages.DrugTabPageListener;
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

@SuppressWarnings("WeakerAccess")
public abstract class DrugTabsFragmentMembersInjector implements MembersInjector<DrugListType> {
  public static void injectPharmacyManager(DrugListType instance,
      PharmacyManager pharmacyManager) {
    instance.pharmacyManager = pharmacyManager;
  }

  public static void injectDrugManager(DrugListType instance, DrugManager drugManager) {
    instance.drugManager = drugManager;
  }

  public static void injectPagerTrackingListener(DrugListType instance,
      DrugTabPageListener pagerTrackingListener) {
    instance.pagerTrackingListener = pagerTrackingListener;
  }

  /**
   * Takes a ValueSelector typed on DrugListType.DrugTab, matching the generic type of the field.
   */
  public static void injectViewPagerPosition(DrugListType instance,
      ValueSelector<DrugListType.DrugTab> viewPagerPosition) {
    instance.viewPagerPosition = viewPagerPosition;
  }

  public static void injectAppPreferences(DrugListType instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectDeviceType(DrugListType instance, DeviceType deviceType) {
    instance.deviceType = deviceType;
  }
}
