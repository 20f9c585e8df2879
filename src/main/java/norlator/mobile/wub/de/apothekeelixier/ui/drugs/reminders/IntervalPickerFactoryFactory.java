/*
 * Dagger factory for IntervalPickerFactory: get() asks the provider for a device type on every
 * call and builds a new factory from it, create wraps a provider, and newInstance builds one from
 * a given device type.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders;

import dagger.internal.Factory;
import javax.inject.Provider;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;

/**
 * Builds the interval picker factory for the device type.
 */
public final class IntervalPickerFactoryFactory implements Factory<IntervalPickerFactory> {
  private final Provider<DeviceType> deviceTypeProvider;

  public IntervalPickerFactoryFactory(Provider<DeviceType> deviceTypeProvider) {
    this.deviceTypeProvider = deviceTypeProvider;
  }

  @Override
  public IntervalPickerFactory get() {
    return newInstance(deviceTypeProvider.get());
  }

  public static IntervalPickerFactoryFactory create(Provider<DeviceType> deviceTypeProvider) {
    return new IntervalPickerFactoryFactory(deviceTypeProvider);
  }

  public static IntervalPickerFactory newInstance(DeviceType deviceType) {
    return new IntervalPickerFactory(deviceType);
  }
}
