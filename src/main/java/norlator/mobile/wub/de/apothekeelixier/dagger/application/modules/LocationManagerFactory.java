/*
 * Binds the LocationManager type to an RxLocationManager. provideLocationManager calls the module
 * with the implementation but does not use what the module returns. It hands back the same
 * RxLocationManager it received, after a null check.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.locationManager.LocationManager;
import norlator.mobile.wub.de.apothekeelixier.modules.locationManager.RxLocationManager;

import javax.inject.Provider;

public final class LocationManagerFactory implements Factory<LocationManager> {
  private final LocationModule module;

  private final Provider<RxLocationManager> locationProvider;

  public LocationManagerFactory(LocationModule module,
      Provider<RxLocationManager> locationProvider) {
    this.module = module;
    this.locationProvider = locationProvider;
  }

  @Override
  public LocationManager get() {
    // A new RxLocationManager is requested from the provider on each get; this factory holds no
    // instance of its own.
    return provideLocationManager(module, locationProvider.get());
  }

  public static LocationManagerFactory create(LocationModule module,
      Provider<RxLocationManager> locationProvider) {
    return new LocationManagerFactory(module, locationProvider);
  }

  public static LocationManager provideLocationManager(LocationModule module,
      RxLocationManager rxLocationManager) {
    // The bound implementation itself is handed out.
    module.provideLocationManager(rxLocationManager);
    // The null check applies to the argument, so a null RxLocationManager fails here with
    // NullPointerException.
    return Preconditions.checkNotNull(rxLocationManager, "Cannot return null from a non-@Nullable @Provides method");
  }
}
