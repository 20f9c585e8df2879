/*
 * Builds a PharmacyPageContentLoader from a LegalContentRepository and a GetCurrentPharmacyUseCase
 * for dependency injection. get() takes one value from each provider, repository first, and passes
 * them to newInstance(), which constructs a new loader per call.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.content.cache.LegalContentRepository;

import javax.inject.Provider;

public final class ProfileUseCaseFactory implements Factory<PharmacyPageContentLoader> {
  private final Provider<LegalContentRepository> profileClientProvider;

  /**
   * Same dependency PharmacyUseCaseFactory takes, so both products can draw on whatever
   * GetCurrentPharmacyUseCase binding the graph provides.
   */
  private final Provider<GetCurrentPharmacyUseCase> pharmacyDataProvider;

  public ProfileUseCaseFactory(Provider<LegalContentRepository> profileClientProvider,
      Provider<GetCurrentPharmacyUseCase> pharmacyDataProvider) {
    this.profileClientProvider = profileClientProvider;
    this.pharmacyDataProvider = pharmacyDataProvider;
  }

  public static ProfileUseCaseFactory create(
      Provider<LegalContentRepository> profileClientProvider,
      Provider<GetCurrentPharmacyUseCase> pharmacyDataProvider) {
    return new ProfileUseCaseFactory(profileClientProvider, pharmacyDataProvider);
  }

  public static PharmacyPageContentLoader newInstance(LegalContentRepository profileClient,
      GetCurrentPharmacyUseCase pharmacyData) {
    // Constructor argument order must match: repository first, then the current-pharmacy use case.
    return new PharmacyPageContentLoader(profileClient, pharmacyData);
  }

  @Override
  public PharmacyPageContentLoader get() {
    return newInstance(profileClientProvider.get(), pharmacyDataProvider.get());
  }
}
