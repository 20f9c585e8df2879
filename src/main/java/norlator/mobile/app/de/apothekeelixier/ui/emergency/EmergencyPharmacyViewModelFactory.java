/*
 * Builds an EmergencyPharmacyViewModel from six dependencies: a current location source, location
 * permission and location-enabled checks, cluster bounds, emergency pharmacy search and the device
 * type. get() resolves every provider again and passes the values to
 * newEmergencyPharmacyViewModel, so each call yields a new view model. createFactory is a static
 * shortcut for the constructor, and newEmergencyPharmacyViewModel builds the view model directly
 * from plain values.
 */
package norlator.mobile.app.de.apothekeelixier.ui.emergency;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ClusterBoundsUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.EmergencyPharmacySearchUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.LocationEnabledCheckUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.LocationPermissionUseCase;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;
import norlator.mobile.wub.de.apothekeelixier.ui.emergency.factory.CurrentLocationSource;

import javax.inject.Provider;

public final class EmergencyPharmacyViewModelFactory implements Factory<EmergencyPharmacyViewModel> {
  /**
   * The provider field names do not match the types they hold, so wire by type. For example,
   * listFragmentProvider supplies the CurrentLocationSource and fetchPharmaciesProvider the
   * LocationPermissionUseCase.
   */
  private final Provider<CurrentLocationSource> listFragmentProvider;

  private final Provider<LocationPermissionUseCase> fetchPharmaciesProvider;

  private final Provider<LocationEnabledCheckUseCase> locationUseCaseProvider;

  private final Provider<ClusterBoundsUseCase> pharmacyUseCaseProvider;

  private final Provider<EmergencyPharmacySearchUseCase> searchByInputUseCaseProvider;

  private final Provider<DeviceType> deviceTypeProvider;

  public EmergencyPharmacyViewModelFactory(Provider<CurrentLocationSource> listFragmentProvider,
      Provider<LocationPermissionUseCase> fetchPharmaciesProvider,
      Provider<LocationEnabledCheckUseCase> locationUseCaseProvider,
      Provider<ClusterBoundsUseCase> pharmacyUseCaseProvider,
      Provider<EmergencyPharmacySearchUseCase> searchByInputUseCaseProvider, Provider<DeviceType> deviceTypeProvider) {
    this.listFragmentProvider = listFragmentProvider;
    this.fetchPharmaciesProvider = fetchPharmaciesProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.pharmacyUseCaseProvider = pharmacyUseCaseProvider;
    this.searchByInputUseCaseProvider = searchByInputUseCaseProvider;
    this.deviceTypeProvider = deviceTypeProvider;
  }

  @Override
  public EmergencyPharmacyViewModel get() {
    // Argument order must follow the EmergencyPharmacyViewModel constructor, and no resolved value
    // is cached between calls.
    return newEmergencyPharmacyViewModel(listFragmentProvider.get(), fetchPharmaciesProvider.get(), locationUseCaseProvider.get(), pharmacyUseCaseProvider.get(), searchByInputUseCaseProvider.get(), deviceTypeProvider.get());
  }

  /**
   * Only stores the providers; no dependency is created until get() is called.
   */
  public static EmergencyPharmacyViewModelFactory createFactory(
      Provider<CurrentLocationSource> listFragmentProvider,
      Provider<LocationPermissionUseCase> fetchPharmaciesProvider,
      Provider<LocationEnabledCheckUseCase> locationUseCaseProvider,
      Provider<ClusterBoundsUseCase> pharmacyUseCaseProvider,
      Provider<EmergencyPharmacySearchUseCase> searchByInputUseCaseProvider, Provider<DeviceType> deviceTypeProvider) {
    return new EmergencyPharmacyViewModelFactory(listFragmentProvider, fetchPharmaciesProvider, locationUseCaseProvider, pharmacyUseCaseProvider, searchByInputUseCaseProvider, deviceTypeProvider);
  }

  /**
   * Static so the view model can be created without providers; the six values go to the
   * constructor unchanged and in the same order.
   */
  public static EmergencyPharmacyViewModel newEmergencyPharmacyViewModel(
      CurrentLocationSource listFragment, LocationPermissionUseCase fetchPharmacies,
      LocationEnabledCheckUseCase locationUseCase, ClusterBoundsUseCase pharmacyUseCase,
      EmergencyPharmacySearchUseCase searchByInputUseCase, DeviceType deviceType) {
    return new EmergencyPharmacyViewModel(listFragment, fetchPharmacies, locationUseCase, pharmacyUseCase, searchByInputUseCase, deviceType);
  }
}
