/*
 * Gives Dagger one static setter that writes a DeviceType straight into an ItemDetailsFragment's
 * deviceType field, with no checks.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;

public abstract class ItemDetailsDeviceTypeInjector implements MembersInjector<ItemDetailsFragment> {
  public static void injectDeviceType(ItemDetailsFragment instance, DeviceType deviceType) {
    instance.deviceType = deviceType;
  }
}
