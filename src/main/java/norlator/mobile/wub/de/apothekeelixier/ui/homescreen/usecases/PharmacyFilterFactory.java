/*
 * Builds EmergencyPharmacyProvider from a CurrentLocationUseCase and a PharmacyManager. get()
 * pulls both from their providers, location first, and constructs a new instance on each call.
 * HomeScreenDataFactory takes the result as its second input.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.homescreen.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CurrentLocationUseCase;
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager;

import javax.inject.Provider;

public final class PharmacyFilterFactory implements Factory<EmergencyPharmacyProvider> {
  private final Provider<CurrentLocationUseCase> pharmacySearchUseCaseProvider;

  /**
   * PharmacyManager is also the only input of LoadPharmacy. Whether both receive the same manager
   * depends on the provider binding.
   */
  private final Provider<PharmacyManager> pharmacyManagerProvider;

  public PharmacyFilterFactory(Provider<CurrentLocationUseCase> pharmacySearchUseCaseProvider,
      Provider<PharmacyManager> pharmacyManagerProvider) {
    this.pharmacySearchUseCaseProvider = pharmacySearchUseCaseProvider;
    this.pharmacyManagerProvider = pharmacyManagerProvider;
  }

  @Override
  public EmergencyPharmacyProvider get() {
    return newInstance(pharmacySearchUseCaseProvider.get(), pharmacyManagerProvider.get());
  }

  public static PharmacyFilterFactory create(
      Provider<CurrentLocationUseCase> pharmacySearchUseCaseProvider,
      Provider<PharmacyManager> pharmacyManagerProvider) {
    return new PharmacyFilterFactory(pharmacySearchUseCaseProvider, pharmacyManagerProvider);
  }

  /**
   * Static path for code that already holds both values. The arguments go to the constructor
   * unchecked.
   */
  public static EmergencyPharmacyProvider newInstance(CurrentLocationUseCase pharmacySearchUseCase,
      PharmacyManager pharmacyManager) {
    return new EmergencyPharmacyProvider(pharmacySearchUseCase, pharmacyManager);
  }
}
