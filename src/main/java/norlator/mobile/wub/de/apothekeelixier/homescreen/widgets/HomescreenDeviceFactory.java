/*
 * Creates HomeScreenWidgetBuilder objects configured with a DeviceType from a provider. get()
 * reads the provider each time, so each builder gets whatever DeviceType the provider returns at
 * that moment. newInstance() takes the DeviceType directly, and create() only wraps the
 * constructor.
 */
package norlator.mobile.wub.de.apothekeelixier.homescreen.widgets;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;

import javax.inject.Provider;

public final class HomescreenDeviceFactory implements Factory<HomeScreenWidgetBuilder> {
  private final Provider<DeviceType> deviceTypeProvider;

  public HomescreenDeviceFactory(Provider<DeviceType> deviceTypeProvider) {
    this.deviceTypeProvider = deviceTypeProvider;
  }

  @Override
  public HomeScreenWidgetBuilder get() {
    return new HomeScreenWidgetBuilder(deviceTypeProvider.get());
  }

  public static HomescreenDeviceFactory create(Provider<DeviceType> deviceTypeProvider) {
    return new HomescreenDeviceFactory(deviceTypeProvider);
  }

  /**
   * Proxies {@link HomeScreenWidgetBuilder#HomeScreenWidgetBuilder(DeviceType)}.
   */
  public static HomeScreenWidgetBuilder newInstance(DeviceType deviceType) {
    return new HomeScreenWidgetBuilder(deviceType);
  }
}
