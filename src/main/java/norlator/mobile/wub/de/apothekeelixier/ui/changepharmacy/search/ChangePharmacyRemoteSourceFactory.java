/*
 * Builds PharmaciesByLocationSingle for Dagger from a PharmacySearchRepository provider: get
 * resolves the provider, then newInstance calls the constructor.
 * ChangePharmacyDetailsPresenterFactory takes a provider of this type as its first argument, and
 * ChangePharmacyDataSourceFactory takes the same repository type to build PharmacyNearbySearch.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacySearchRepository;

import javax.inject.Provider;

public final class ChangePharmacyRemoteSourceFactory implements Factory<PharmaciesByLocationSingle> {
  private final Provider<PharmacySearchRepository> repositoryProvider;

  public ChangePharmacyRemoteSourceFactory(Provider<PharmacySearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PharmaciesByLocationSingle get() {
    return newInstance(repositoryProvider.get());
  }

  public static ChangePharmacyRemoteSourceFactory create(
      Provider<PharmacySearchRepository> repositoryProvider) {
    return new ChangePharmacyRemoteSourceFactory(repositoryProvider);
  }

  public static PharmaciesByLocationSingle newInstance(PharmacySearchRepository repository) {
    return new PharmaciesByLocationSingle(repository);
  }
}
