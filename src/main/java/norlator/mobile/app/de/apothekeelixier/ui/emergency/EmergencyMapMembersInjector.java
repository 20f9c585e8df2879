/*
 * Wires the map fragment's six injected fields from providers captured at construction: the view
 * model factory, map camera bounds, network checking, device type, location handling and marker
 * clustering. injectMembers calls each provider once per call, in a fixed order. It writes each
 * result through a static setter, except the view model factory, which it assigns inline. The
 * static setters also work alone, for example to put a test double into a single field.
 */
package norlator.mobile.app.de.apothekeelixier.ui.emergency;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;
import norlator.mobile.wub.de.apothekeelixier.modules.locationManager.LocationManager;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.ClusterManagerBuilder;
import norlator.mobile.wub.de.apothekeelixier.ui.maps.MapCameraBounds;
import norlator.mobile.wub.de.apothekeelixier.utils.NetworkChecker;

public final class EmergencyMapMembersInjector implements MembersInjector<EmergencyPharmacyMapFragment> {
  /**
   * Equivalent to the constructor; the six providers all have different types, so a wrong order
   * fails to compile rather than misassigning fields.
   */
  public static MembersInjector<EmergencyPharmacyMapFragment> create(final Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      final Provider<MapCameraBounds> germanyCameraUpdateProvider,
      final Provider<NetworkChecker> networkUtilsProvider,
      final Provider<DeviceType> deviceTypeProvider,
      final Provider<LocationManager> locationManagerProvider,
      final Provider<ClusterManagerBuilder> clusterManagerBuilderProvider) {
    return new EmergencyMapMembersInjector(viewModelFactoryProvider, germanyCameraUpdateProvider, networkUtilsProvider,
        deviceTypeProvider, locationManagerProvider, clusterManagerBuilderProvider);
  }

  /**
   * None of these providers is called until injectMembers, so building the injector creates no
   * dependencies.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MapCameraBounds> germanyCameraUpdateProvider;

  private final Provider<NetworkChecker> networkUtilsProvider;

  private final Provider<DeviceType> deviceTypeProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<ClusterManagerBuilder> clusterManagerBuilderProvider;

  public EmergencyMapMembersInjector(final Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      final Provider<MapCameraBounds> germanyCameraUpdateProvider,
      final Provider<NetworkChecker> networkUtilsProvider,
      final Provider<DeviceType> deviceTypeProvider,
      final Provider<LocationManager> locationManagerProvider,
      final Provider<ClusterManagerBuilder> clusterManagerBuilderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.germanyCameraUpdateProvider = germanyCameraUpdateProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.clusterManagerBuilderProvider = clusterManagerBuilderProvider;
  }

  @Override
  public void injectMembers(final EmergencyPharmacyMapFragment instance) {
    // The factory is written directly rather than through injectViewModelFactory. Each of the
    // following get() calls runs on every invocation, so reinjecting a fragment replaces all six
    // fields with freshly provided values.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    injectGermanyCameraUpdate(instance, germanyCameraUpdateProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectDeviceType(instance, deviceTypeProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectClusterManagerBuilder(instance, clusterManagerBuilderProvider.get());
  }

  /**
   * Stores the bounds in the fragment's germanyCameraUpdate field as given; null is not rejected.
   */
  public static void injectGermanyCameraUpdate(final EmergencyPharmacyMapFragment instance,
      final MapCameraBounds germanyCameraUpdate) {
    instance.germanyCameraUpdate = germanyCameraUpdate;
  }

  public static void injectNetworkUtils(final EmergencyPharmacyMapFragment instance, final NetworkChecker networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void injectDeviceType(final EmergencyPharmacyMapFragment instance, final DeviceType deviceType) {
    instance.deviceType = deviceType;
  }

  /**
   * Like the other setters, it only assigns the field and does not start or configure the location
   * manager.
   */
  public static void injectLocationManager(final EmergencyPharmacyMapFragment instance,
      final LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectClusterManagerBuilder(final EmergencyPharmacyMapFragment instance,
      final ClusterManagerBuilder clusterManagerBuilder) {
    instance.clusterManagerBuilder = clusterManagerBuilder;
  }

  /**
   * Sets the same field that injectMembers assigns inline, for callers that need only the factory.
   */
  public static void injectViewModelFactory(final EmergencyPharmacyMapFragment emergencyPharmacyMapFragment,
      final ViewModelProvider.Factory viewModelFactory) {
    emergencyPharmacyMapFragment.viewModelFactory = viewModelFactory;
  }
}
