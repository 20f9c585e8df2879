/*
 * Supplies PharmacySetupNeededSingle objects built on a PharmacyManager. get resolves the manager,
 * and newInstance passes it to the constructor, so it can also be called with a manager already at
 * hand.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.start.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager;

import javax.inject.Provider;

public final class PharmacyManagerFactory implements Factory<PharmacySetupNeededSingle> {

  private final Provider<PharmacyManager> pharmacyManagerProvider;

  public PharmacyManagerFactory(Provider<PharmacyManager> pharmacyManagerProvider) {
    this.pharmacyManagerProvider = pharmacyManagerProvider;
  }

  public static PharmacyManagerFactory create(Provider<PharmacyManager> pharmacyManagerProvider) {
    return new PharmacyManagerFactory(pharmacyManagerProvider);
  }

  public static PharmacySetupNeededSingle newInstance(PharmacyManager pharmacyManagerProvider) {
    return new PharmacySetupNeededSingle(pharmacyManagerProvider);
  }

  /**
   * Creates a new PharmacySetupNeededSingle on every call.
   */
  @Override public PharmacySetupNeededSingle get() {
    return newInstance(pharmacyManagerProvider.get());
  }
}
