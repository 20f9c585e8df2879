/*
 * Supplies GeocodingLocationSource objects, each built around an Android Geocoder taken from a
 * provider when get() runs.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.emergency.factory;

import android.location.Geocoder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmergencyGeocoderFactory implements Factory<GeocodingLocationSource> {
  private final Provider<Geocoder> geocoderProvider;

  public EmergencyGeocoderFactory(Provider<Geocoder> geocoderProvider) {
    this.geocoderProvider = geocoderProvider;
  }

  @Override
  public GeocodingLocationSource get() {
    // The Geocoder is fetched on each call, so whether sources share one Geocoder depends on how
    // its provider is bound. The source itself is always new.
    return newInstance(geocoderProvider.get());
  }

  public static EmergencyGeocoderFactory create(Provider<Geocoder> geocoderProvider) {
    return new EmergencyGeocoderFactory(geocoderProvider);
  }

  public static GeocodingLocationSource newInstance(Geocoder geocoder) {
    return new GeocodingLocationSource(geocoder);
  }
}
