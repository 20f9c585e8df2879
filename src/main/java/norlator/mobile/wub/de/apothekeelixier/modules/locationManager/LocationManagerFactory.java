/*
 * Lets the dependency graph obtain RxLocationManager objects through the Factory interface, with a
 * static newInstance for building one directly from a Context and an RxLocation.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.locationManager;

import android.content.Context;

import com.patloew.rxlocation.RxLocation;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies RxLocationManager. Each get() builds a new one from the context and the RxLocation instance
 * supplied by the graph.
 */
public final class LocationManagerFactory implements Factory<RxLocationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<RxLocation> rxLocationProvider;

  /**
   * Holds the two providers without resolving them, so a Context or RxLocation is only requested
   * when get() runs.
   */
  public LocationManagerFactory(Provider<Context> contextProvider,
      Provider<RxLocation> rxLocationProvider) {
    this.contextProvider = contextProvider;
    this.rxLocationProvider = rxLocationProvider;
  }

  public static LocationManagerFactory create(Provider<Context> contextProvider,
      Provider<RxLocation> rxLocationProvider) {
    return new LocationManagerFactory(contextProvider, rxLocationProvider);
  }

  /**
   * The same construction get() uses, for callers that already hold both objects.
   */
  public static RxLocationManager newInstance(Context context, RxLocation rxLocation) {
    return new RxLocationManager(context, rxLocation);
  }

  @Override
  public RxLocationManager get() {
    return newInstance(contextProvider.get(), rxLocationProvider.get());
  }
}
