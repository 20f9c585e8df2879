/*
 * Builds a PharmacyServiceCatalogUseCase from a CustomerNumberSingle and a PharmacyServicesService
 * for dependency injection. get() resolves both providers on every call, the CustomerNumberSingle
 * first, and passes them to newInstance(), which constructs a new catalog use case. newInstance()
 * can also be called directly when both inputs already exist.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacyservices.endpoints.PharmacyServicesService;

import javax.inject.Provider;

/**
 * Keeps only the two providers and no built use case, so nothing is cached between get() calls.
 */
public final class PharmacyServicesUseCaseFactory implements Factory<PharmacyServiceCatalogUseCase> {
  private final Provider<CustomerNumberSingle> pharmacyRepositoryProvider;

  private final Provider<PharmacyServicesService> pharmacyServicesProvider;

  public PharmacyServicesUseCaseFactory(
      Provider<CustomerNumberSingle> pharmacyRepositoryProvider,
      Provider<PharmacyServicesService> pharmacyServicesProvider) {
    this.pharmacyRepositoryProvider = pharmacyRepositoryProvider;
    this.pharmacyServicesProvider = pharmacyServicesProvider;
  }

  public static PharmacyServicesUseCaseFactory create(
      Provider<CustomerNumberSingle> pharmacyRepositoryProvider,
      Provider<PharmacyServicesService> pharmacyServicesProvider) {
    return new PharmacyServicesUseCaseFactory(pharmacyRepositoryProvider, pharmacyServicesProvider);
  }

  public static PharmacyServiceCatalogUseCase newInstance(
      CustomerNumberSingle pharmacyRepository, PharmacyServicesService pharmacyServices) {
    return new PharmacyServiceCatalogUseCase(pharmacyRepository, pharmacyServices);
  }

  @Override
  public PharmacyServiceCatalogUseCase get() {
    return newInstance(pharmacyRepositoryProvider.get(), pharmacyServicesProvider.get());
  }
}
