/*
 * Sets three fields on an EmergencyActivity from Dagger providers: the external-intent helper, the
 * pharmacy map launcher and the device type. The static create method and the constructor only
 * store the providers. injectMembers asks each provider for a value and passes it to the matching
 * static setter. The setters write the activity's fields directly, so those fields must be
 * reachable from this package.
 */
package norlator.mobile.app.de.apothekeelixier.ui.emergency;

import dagger.MembersInjector;

import javax.inject.Provider;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.PharmacyMapLauncher;
import norlator.mobile.wub.de.apothekeelixier.utils.ExternalIntents;

public final class EmergencyActivityMembersInjector implements MembersInjector<EmergencyActivity> {
  public static MembersInjector<EmergencyActivity> create(final Provider<ExternalIntents> intentActionsProvider,
      final Provider<PharmacyMapLauncher> trackedOpenPharmacyNavigationProvider,
      final Provider<DeviceType> deviceTypeProvider) {
    return new EmergencyActivityMembersInjector(intentActionsProvider, trackedOpenPharmacyNavigationProvider, deviceTypeProvider);
  }

  private final Provider<ExternalIntents> intentActionsProvider;

  private final Provider<PharmacyMapLauncher> trackedOpenPharmacyNavigationProvider;

  private final Provider<DeviceType> deviceTypeProvider;

  public EmergencyActivityMembersInjector(final Provider<ExternalIntents> intentActionsProvider,
      final Provider<PharmacyMapLauncher> trackedOpenPharmacyNavigationProvider,
      final Provider<DeviceType> deviceTypeProvider) {
    this.intentActionsProvider = intentActionsProvider;
    this.trackedOpenPharmacyNavigationProvider = trackedOpenPharmacyNavigationProvider;
    this.deviceTypeProvider = deviceTypeProvider;
  }

  @Override
  public void injectMembers(final EmergencyActivity instance) {
    // Each provider's get() runs on every injectMembers call, so injecting the same activity twice
    // overwrites all three fields with whatever the providers return then.
    injectIntentActions(instance, intentActionsProvider.get());
    injectTrackedOpenPharmacyNavigation(instance, trackedOpenPharmacyNavigationProvider.get());
    injectDeviceType(instance, deviceTypeProvider.get());
  }

  /**
   * Static so a caller can set one field without building an injector; the argument is stored
   * without any null check.
   */
  public static void injectIntentActions(final EmergencyActivity $instance, final ExternalIntents intentActions) {
    $instance.intentActions = intentActions;
  }

  public static void injectTrackedOpenPharmacyNavigation(final EmergencyActivity $instance, final PharmacyMapLauncher trackedOpenPharmacyNavigation) {
    $instance.trackedOpenPharmacyNavigation = trackedOpenPharmacyNavigation;
  }

  public static void injectDeviceType(final EmergencyActivity $instance, final DeviceType deviceType) {
    $instance.deviceType = deviceType;
  }
}
