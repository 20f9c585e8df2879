/*
 * Writes dependencies straight into PharmacyServicesListFragment fields, so deviceType and factory
 * must stay visible within this package.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.pharmacyservices;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;

public abstract class DeviceTypeInjector implements MembersInjector<PharmacyServicesListFragment> {

  /**
   * There is no null check: the value passed, null included, replaces the current field value.
   */
  public static void setDeviceType(PharmacyServicesListFragment instance, DeviceType
      deviceType) {
    instance.deviceType = deviceType;
  }

  public static void setFactory(PharmacyServicesListFragment instance, ViewModelProvider.Factory
      factory) {
    instance.factory = factory;
  }
}
