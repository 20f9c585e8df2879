/*
 * Supplies EmergencyPharmacyStream objects, each built around a PharmacyManager from a provider.
 * EmergencyPharmacyFactory takes the same dependency but yields EmergencyPharmacyByCoordinates.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.emergency.factory;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager;

import javax.inject.Provider;

public final class EmergencyManagerFactory implements Factory<EmergencyPharmacyStream> {
  private final Provider<PharmacyManager> pharmacyManagerProvider;

  public EmergencyManagerFactory(Provider<PharmacyManager> pharmacyManagerProvider) {
    this.pharmacyManagerProvider = pharmacyManagerProvider;
  }

  @Override
  public EmergencyPharmacyStream get() {
    // The PharmacyManager is read from the provider on every call and a new stream object wraps
    // it. The factory keeps no product between calls.
    return newInstance(pharmacyManagerProvider.get());
  }

  public static EmergencyManagerFactory create(
          Provider<PharmacyManager> pharmacyManagerProvider) {
    return new EmergencyManagerFactory(pharmacyManagerProvider);
  }

  public static EmergencyPharmacyStream newInstance(PharmacyManager pharmacyManager) {
    return new EmergencyPharmacyStream(pharmacyManager);
  }
}
