/*
 * Builds LoadPharmacy from a single PharmacyManager, which is fetched from its provider on each
 * get() and wrapped in a new LoadPharmacy every time. LoadPharmacy feeds both HomeViewModel and
 * LoadCurrentEmergencyPharmacy.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.homescreen.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager;

import javax.inject.Provider;

public final class PharmacyHomeRepositoryFactory implements Factory<LoadPharmacy> {
  private final Provider<PharmacyManager> pharmacyManagerProvider;

  public PharmacyHomeRepositoryFactory(Provider<PharmacyManager> pharmacyManagerProvider) {
    this.pharmacyManagerProvider = pharmacyManagerProvider;
  }

  @Override
  public LoadPharmacy get() {
    return newInstance(pharmacyManagerProvider.get());
  }

  /**
   * create only stores the provider. The manager is first requested on get().
   */
  public static PharmacyHomeRepositoryFactory create(
      Provider<PharmacyManager> pharmacyManagerProvider) {
    return new PharmacyHomeRepositoryFactory(pharmacyManagerProvider);
  }

  public static LoadPharmacy newInstance(PharmacyManager pharmacyManager) {
    return new LoadPharmacy(pharmacyManager);
  }
}
