/*
 * Supplies EmergencyPharmacyByCoordinates objects, each wrapping a PharmacyManager drawn from a
 * provider when get() runs.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.emergency.factory;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager;

import javax.inject.Provider;

public final class EmergencyPharmacyFactory implements Factory<EmergencyPharmacyByCoordinates> {
  private final Provider<PharmacyManager> pharmacyManagerProvider;

  public EmergencyPharmacyFactory(Provider<PharmacyManager> pharmacyManagerProvider) {
    this.pharmacyManagerProvider = pharmacyManagerProvider;
  }

  @Override
  public EmergencyPharmacyByCoordinates get() {
    // Each call reads the provider and builds a new object. If the PharmacyManager is bound as a
    // shared instance, every object built here works on that one manager.
    return newInstance(pharmacyManagerProvider.get());
  }

  public static EmergencyPharmacyFactory create(
      Provider<PharmacyManager> pharmacyManagerProvider) {
    return new EmergencyPharmacyFactory(pharmacyManagerProvider);
  }

  public static EmergencyPharmacyByCoordinates newInstance(PharmacyManager pharmacyManager) {
    return new EmergencyPharmacyByCoordinates(pharmacyManager);
  }
}
