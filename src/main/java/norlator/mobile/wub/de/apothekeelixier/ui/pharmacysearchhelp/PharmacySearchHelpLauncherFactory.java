/*
 * Dagger factory for PharmacySearchHelpLauncher, fed by a Context provider and a device type
 * provider. create() wraps the providers, and newInstance takes the two values directly for
 * callers that already have them.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.pharmacysearchhelp;

import android.content.Context;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies PharmacySearchHelpLauncher. Each get() builds a new one from the current values of the providers.
 */
public final class PharmacySearchHelpLauncherFactory implements Factory<PharmacySearchHelpLauncher> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceType> deviceTypeProvider;

  public PharmacySearchHelpLauncherFactory(Provider<Context> contextProvider, Provider<DeviceType> deviceTypeProvider) {
    this.contextProvider = contextProvider;
    this.deviceTypeProvider = deviceTypeProvider;
  }

  public static PharmacySearchHelpLauncherFactory create(Provider<Context> contextProvider, Provider<DeviceType> deviceTypeProvider) {
    return new PharmacySearchHelpLauncherFactory(contextProvider, deviceTypeProvider);
  }

  public static PharmacySearchHelpLauncher newInstance(Context context, DeviceType deviceType) {
    return new PharmacySearchHelpLauncher(context, deviceType);
  }

  @Override
  public PharmacySearchHelpLauncher get() {
    // Reads the context, then the device type, and routes both through newInstance, so both ways
    // of building end in the same constructor call.
    return newInstance(contextProvider.get(), deviceTypeProvider.get());
  }
}
