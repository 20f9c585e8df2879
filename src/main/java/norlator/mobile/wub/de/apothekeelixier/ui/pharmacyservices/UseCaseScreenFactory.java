/*
 * Supplies PharmacyServicesViewModel objects built on a PharmacyServiceCatalogUseCase; get
 * resolves the use case and passes it through newInstance to the constructor.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.pharmacyservices;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PharmacyServiceCatalogUseCase;

import javax.inject.Provider;

public final class UseCaseScreenFactory implements Factory<PharmacyServicesViewModel> {

  private final Provider<PharmacyServiceCatalogUseCase> useCase;

  public UseCaseScreenFactory(Provider<PharmacyServiceCatalogUseCase> useCase) {
    this.useCase = useCase;
  }

  public static UseCaseScreenFactory create(Provider<PharmacyServiceCatalogUseCase> useCase) {
    return new UseCaseScreenFactory(useCase);
  }

  public static PharmacyServicesViewModel newInstance(PharmacyServiceCatalogUseCase useCase) {
    return new PharmacyServicesViewModel(useCase);
  }

  /**
   * Builds a new view model on every call; only the use case it receives may be shared, depending
   * on that provider's binding.
   */
  @Override public PharmacyServicesViewModel get() {
    return newInstance(useCase.get());
  }
}
