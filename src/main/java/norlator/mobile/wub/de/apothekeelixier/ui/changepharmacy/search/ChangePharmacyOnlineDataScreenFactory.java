/*
 * Dagger factory for PharmaciesByBoundsSingle: get pulls a PharmacyNearbySearch from
 * presenterProvider, and newInstance passes it to the constructor. ChangePharmacyDataSourceFactory
 * is the factory in this document that yields PharmacyNearbySearch, built from a repository.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePharmacyOnlineDataScreenFactory implements Factory<PharmaciesByBoundsSingle> {
  private final Provider<PharmacyNearbySearch> presenterProvider;

  public ChangePharmacyOnlineDataScreenFactory(Provider<PharmacyNearbySearch> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PharmaciesByBoundsSingle get() {
    return newInstance(presenterProvider.get());
  }

  public static ChangePharmacyOnlineDataScreenFactory create(
      Provider<PharmacyNearbySearch> presenterProvider) {
    return new ChangePharmacyOnlineDataScreenFactory(presenterProvider);
  }

  public static PharmaciesByBoundsSingle newInstance(PharmacyNearbySearch presenter) {
    return new PharmaciesByBoundsSingle(presenter);
  }
}
