/*
 * Sets the event bus and pharmacy manager on a SettingsListFragment. injectMembers takes one value
 * from each provider, event bus first, and writes them through two static setters that assign the
 * fragment's fields directly. The same setters can also be called separately to set a single
 * field.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.settings;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.common.EventBus;
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager;

import javax.inject.Provider;

public final class PharmacyMembersInjector implements MembersInjector<SettingsListFragment> {
  private final Provider<EventBus> eventManagerProvider;

  private final Provider<PharmacyManager> pharmacyManagerProvider;

  public PharmacyMembersInjector(
      Provider<EventBus> eventManagerProvider, Provider<PharmacyManager> pharmacyManagerProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.pharmacyManagerProvider = pharmacyManagerProvider;
  }

  @Override
  public void injectMembers(SettingsListFragment instance) {
    injectEventManager(instance, eventManagerProvider.get());
    injectPharmacyManager(instance, pharmacyManagerProvider.get());
  }

  /**
   * Overwrites any earlier value, and nothing here checks for null.
   */
  public static void injectEventManager(SettingsListFragment instance, EventBus eventManager) {
    instance.eventManager = eventManager;
  }

  public static void injectPharmacyManager(
      SettingsListFragment instance, PharmacyManager pharmacyManager) {
    instance.pharmacyManager = pharmacyManager;
  }
}
