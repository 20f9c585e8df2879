/*
 * Turns a PharmacyManagerImpl from its provider into the PharmacyManager interface by calling
 * PharmacyModule.providePharmacyManager. PharmacyModule is the same module type used by the
 * files-dir, lock, page-size and pharmacy service factories.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager;
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManagerImpl;

import javax.inject.Provider;

public final class PharmacyManagerFactory implements Factory<PharmacyManager> {
  private final PharmacyModule module;

  private final Provider<PharmacyManagerImpl> instanceProvider;

  public PharmacyManagerFactory(
      PharmacyModule module, Provider<PharmacyManagerImpl> instanceProvider) {
    this.module = module;
    this.instanceProvider = instanceProvider;
  }

  @Override
  public PharmacyManager get() {
    // Requests the implementation lazily, once per call. How often a new PharmacyManagerImpl is
    // made depends on the provider given.
    return providePharmacyManager(module, instanceProvider.get());
  }

  public static PharmacyManagerFactory create(
      PharmacyModule module, Provider<PharmacyManagerImpl> instanceProvider) {
    return new PharmacyManagerFactory(module, instanceProvider);
  }

  /**
   * A null manager from the module throws NullPointerException with the quoted message.
   */
  public static PharmacyManager providePharmacyManager(
      PharmacyModule instance, PharmacyManagerImpl pharmacyManagerImpl) {
    return Preconditions.checkNotNull(instance.providePharmacyManager(pharmacyManagerImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
