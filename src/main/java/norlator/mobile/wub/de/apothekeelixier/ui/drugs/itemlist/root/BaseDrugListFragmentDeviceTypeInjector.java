package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.root;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;

import javax.inject.Provider;

/**
 * Sets the device type of a drug list, which lays itself out for phones and tablets. Like the
 * other list injectors, it writes the field directly.
 */
public final class BaseDrugListFragmentDeviceTypeInjector implements MembersInjector<BaseDrugListFragment> {
  private final Provider<DeviceType> deviceTypeProvider;

  public BaseDrugListFragmentDeviceTypeInjector(Provider<DeviceType> deviceTypeProvider) {
    this.deviceTypeProvider = deviceTypeProvider;
  }

  @Override
  public void injectMembers(BaseDrugListFragment instance) {
    injectDeviceType(instance, deviceTypeProvider.get());
  }

  public static void injectDeviceType(BaseDrugListFragment instance, DeviceType deviceType) {
    instance.deviceType = deviceType;
  }
}
