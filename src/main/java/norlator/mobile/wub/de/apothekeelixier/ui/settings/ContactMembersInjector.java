/*
 * Fills a ContactButtonsFragment's event bus and pharmacy manager fields through Dagger's
 * MembersInjector contract. injectMembers pulls one value from each stored provider and hands it
 * to the matching static setter, which writes the fragment field directly, so those fields must
 * not be private.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.settings;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.common.EventBus;
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager;

import javax.inject.Provider;

public final class ContactMembersInjector implements MembersInjector<ContactButtonsFragment> {
  private final Provider<EventBus> eventManagerProvider;

  private final Provider<PharmacyManager> pharmacyManagerProvider;

  public ContactMembersInjector(
      Provider<EventBus> eventManagerProvider, Provider<PharmacyManager> pharmacyManagerProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.pharmacyManagerProvider = pharmacyManagerProvider;
  }

  @Override
  public void injectMembers(ContactButtonsFragment instance) {
    // Each call asks the providers anew, so a second injection replaces both fields with whatever
    // the providers yield at that time.
    injectEventManager(instance, eventManagerProvider.get());
    injectPharmacyManager(instance, pharmacyManagerProvider.get());
  }

  public static void injectEventManager(
      ContactButtonsFragment instance, EventBus eventManager) {
    instance.eventManager = eventManager;
  }

  public static void injectPharmacyManager(
      ContactButtonsFragment instance, PharmacyManager pharmacyManager) {
    instance.pharmacyManager = pharmacyManager;
  }
}
