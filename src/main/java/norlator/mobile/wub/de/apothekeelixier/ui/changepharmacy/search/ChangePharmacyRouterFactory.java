/*
 * Dagger factory for GermanyBoundsProvider: get takes a MapCameraBounds from sourceProvider, and
 * newInstance passes it to the constructor.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.maps.MapCameraBounds;

import javax.inject.Provider;

public final class ChangePharmacyRouterFactory implements Factory<GermanyBoundsProvider> {
  /**
   * Supplies the single MapCameraBounds constructor argument; ChangePharmacyViewModelFactory
   * receives the resulting GermanyBoundsProvider through its field named router.
   */
  private final Provider<MapCameraBounds> sourceProvider;

  public ChangePharmacyRouterFactory(Provider<MapCameraBounds> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public GermanyBoundsProvider get() {
    return newInstance(sourceProvider.get());
  }

  public static ChangePharmacyRouterFactory create(Provider<MapCameraBounds> sourceProvider) {
    return new ChangePharmacyRouterFactory(sourceProvider);
  }

  public static GermanyBoundsProvider newInstance(MapCameraBounds source) {
    return new GermanyBoundsProvider(source);
  }
}
