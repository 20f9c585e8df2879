/*
 * Dagger factory for PharmacyNearbySearch: get asks repositoryProvider for a
 * PharmacySearchRepository and passes it to newInstance, which calls the constructor. create is
 * the static way to build the factory, and newInstance lets callers supply a repository directly
 * without a provider.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacySearchRepository;

import javax.inject.Provider;

public final class ChangePharmacyDataSourceFactory implements Factory<PharmacyNearbySearch> {
  private final Provider<PharmacySearchRepository> repositoryProvider;

  public ChangePharmacyDataSourceFactory(Provider<PharmacySearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PharmacyNearbySearch get() {
    return newInstance(repositoryProvider.get());
  }

  public static ChangePharmacyDataSourceFactory create(
      Provider<PharmacySearchRepository> repositoryProvider) {
    return new ChangePharmacyDataSourceFactory(repositoryProvider);
  }

  public static PharmacyNearbySearch newInstance(PharmacySearchRepository repository) {
    return new PharmacyNearbySearch(repository);
  }
}
