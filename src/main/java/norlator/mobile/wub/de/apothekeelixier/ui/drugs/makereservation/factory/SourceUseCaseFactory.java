/*
 * Creates a GetPharmacyForCartUseCase from a CustomerNumberSingle and a
 * PharmacyDetailsByCodeUseCase. ReservationCompositeFactory, ReservationPreorderFactory and
 * SourcePreorderFactory each take a GetPharmacyForCartUseCase provider.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CustomerNumberSingle;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PharmacyDetailsByCodeUseCase;

import javax.inject.Provider;

public final class SourceUseCaseFactory implements Factory<GetPharmacyForCartUseCase> {
  private final Provider<CustomerNumberSingle> primaryUseCaseProvider;

  /**
   * PreorderPharmacyFactory also passes the same PharmacyDetailsByCodeUseCase type into
   * CartPharmacyNameSingle.
   */
  private final Provider<PharmacyDetailsByCodeUseCase> secondaryUseCaseProvider;

  public SourceUseCaseFactory(Provider<CustomerNumberSingle> primaryUseCaseProvider,
      Provider<PharmacyDetailsByCodeUseCase> secondaryUseCaseProvider) {
    this.primaryUseCaseProvider = primaryUseCaseProvider;
    this.secondaryUseCaseProvider = secondaryUseCaseProvider;
  }

  @Override
  public GetPharmacyForCartUseCase get() {
    // The primary provider is resolved before the secondary. Each get() returns a new use case, so
    // every consumer wired to this factory receives its own.
    return newInstance(primaryUseCaseProvider.get(), secondaryUseCaseProvider.get());
  }

  public static SourceUseCaseFactory create(Provider<CustomerNumberSingle> primaryUseCaseProvider,
      Provider<PharmacyDetailsByCodeUseCase> secondaryUseCaseProvider) {
    return new SourceUseCaseFactory(primaryUseCaseProvider, secondaryUseCaseProvider);
  }

  public static GetPharmacyForCartUseCase newInstance(CustomerNumberSingle primaryUseCase,
      PharmacyDetailsByCodeUseCase secondaryUseCase) {
    return new GetPharmacyForCartUseCase(primaryUseCase, secondaryUseCase);
  }
}
