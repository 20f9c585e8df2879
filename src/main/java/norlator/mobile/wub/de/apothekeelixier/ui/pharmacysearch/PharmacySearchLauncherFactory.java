/*
 * Dagger factory that pairs an activity provider with a device type provider. create() wraps the
 * two providers, while newInstance skips them and calls the PharmacySearchLauncher constructor
 * with values the caller already has.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.pharmacysearch;

import androidx.appcompat.app.AppCompatActivity;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies PharmacySearchLauncher. Each get() builds a new one from the current values of the providers.
 */
public final class PharmacySearchLauncherFactory implements Factory<PharmacySearchLauncher> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<DeviceType> deviceTypeProvider;

  public PharmacySearchLauncherFactory(Provider<AppCompatActivity> activityProvider, Provider<DeviceType> deviceTypeProvider) {
    this.activityProvider = activityProvider;
    this.deviceTypeProvider = deviceTypeProvider;
  }

  public static PharmacySearchLauncherFactory create(Provider<AppCompatActivity> activityProvider, Provider<DeviceType> deviceTypeProvider) {
    return new PharmacySearchLauncherFactory(activityProvider, deviceTypeProvider);
  }

  public static PharmacySearchLauncher newInstance(AppCompatActivity activity, DeviceType deviceType) {
    return new PharmacySearchLauncher(activity, deviceType);
  }

  @Override
  public PharmacySearchLauncher get() {
    // Reads the activity before the device type, then hands both to newInstance, so the provider
    // path and direct construction end in the same constructor call.
    return newInstance(activityProvider.get(), deviceTypeProvider.get());
  }
}
