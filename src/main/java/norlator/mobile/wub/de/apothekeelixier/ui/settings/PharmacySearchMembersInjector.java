/*
 * Injects a SettingsFragment with an event bus, a launcher for the pharmacy search help screen and
 * a DeviceType value. injectMembers queries the three providers in declaration order and passes
 * each result to its own static setter, which assigns the fragment field directly, so those fields
 * need package access. Each setter overwrites the field without checking for null.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.settings;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.common.EventBus;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;
import norlator.mobile.wub.de.apothekeelixier.ui.pharmacysearchhelp.PharmacySearchHelpLauncher;

import javax.inject.Provider;

public final class PharmacySearchMembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<EventBus> eventManagerProvider;

  private final Provider<PharmacySearchHelpLauncher> pharmacySearchHelpScreenProvider;

  private final Provider<DeviceType> deviceTypeProvider;

  public PharmacySearchMembersInjector(
      Provider<EventBus> eventManagerProvider,
      Provider<PharmacySearchHelpLauncher> pharmacySearchHelpScreenProvider,
      Provider<DeviceType> deviceTypeProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.pharmacySearchHelpScreenProvider = pharmacySearchHelpScreenProvider;
    this.deviceTypeProvider = deviceTypeProvider;
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectEventManager(instance, eventManagerProvider.get());
    injectPharmacySearchHelpScreen(instance, pharmacySearchHelpScreenProvider.get());
    // The device type is resolved from its provider on each injection rather than fixed at
    // construction, so if the provider later returns a different value, fragments injected after
    // that point receive it.
    injectDeviceType(instance, deviceTypeProvider.get());
  }

  public static void injectEventManager(SettingsFragment instance, EventBus eventManager) {
    instance.eventManager = eventManager;
  }

  public static void injectPharmacySearchHelpScreen(
      SettingsFragment instance, PharmacySearchHelpLauncher pharmacySearchHelpScreen) {
    instance.pharmacySearchHelpScreen = pharmacySearchHelpScreen;
  }

  public static void injectDeviceType(SettingsFragment instance, DeviceType deviceType) {
    instance.deviceType = deviceType;
  }
}
