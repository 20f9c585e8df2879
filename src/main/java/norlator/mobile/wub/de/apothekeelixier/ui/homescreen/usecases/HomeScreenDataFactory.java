/*
 * Builds LoadCurrentEmergencyPharmacy from a LoadPharmacy, an EmergencyPharmacyProvider and a
 * LocationPermissionUseCase. PharmacyHomeRepositoryFactory and PharmacyFilterFactory build the
 * first two, each from a PharmacyManager, so this object can depend on that manager through two
 * paths. get() fetches each input once and constructs a new object on every call.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.homescreen.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.LocationPermissionUseCase;

import javax.inject.Provider;

public final class HomeScreenDataFactory implements Factory<LoadCurrentEmergencyPharmacy> {
  private final Provider<LoadPharmacy> pharmacyHomeRepositoryProvider;

  /**
   * Supplies the EmergencyPharmacyProvider, the second constructor argument.
   */
  private final Provider<EmergencyPharmacyProvider> pharmacyFilterProvider;

  private final Provider<LocationPermissionUseCase> pharmacyUseCaseProvider;

  public HomeScreenDataFactory(Provider<LoadPharmacy> pharmacyHomeRepositoryProvider,
      Provider<EmergencyPharmacyProvider> pharmacyFilterProvider,
      Provider<LocationPermissionUseCase> pharmacyUseCaseProvider) {
    this.pharmacyHomeRepositoryProvider = pharmacyHomeRepositoryProvider;
    this.pharmacyFilterProvider = pharmacyFilterProvider;
    this.pharmacyUseCaseProvider = pharmacyUseCaseProvider;
  }

  @Override
  public LoadCurrentEmergencyPharmacy get() {
    return newInstance(pharmacyHomeRepositoryProvider.get(), pharmacyFilterProvider.get(), pharmacyUseCaseProvider.get());
  }

  public static HomeScreenDataFactory create(
      Provider<LoadPharmacy> pharmacyHomeRepositoryProvider,
      Provider<EmergencyPharmacyProvider> pharmacyFilterProvider,
      Provider<LocationPermissionUseCase> pharmacyUseCaseProvider) {
    return new HomeScreenDataFactory(pharmacyHomeRepositoryProvider, pharmacyFilterProvider, pharmacyUseCaseProvider);
  }

  /**
   * The order matches LoadCurrentEmergencyPharmacy's constructor. The three types differ, so a
   * misplaced argument fails to compile.
   */
  public static LoadCurrentEmergencyPharmacy newInstance(LoadPharmacy pharmacyHomeRepository,
      EmergencyPharmacyProvider pharmacyFilter, LocationPermissionUseCase pharmacyUseCase) {
    return new LoadCurrentEmergencyPharmacy(pharmacyHomeRepository, pharmacyFilter, pharmacyUseCase);
  }
}
