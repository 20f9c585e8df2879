/*
 * Dagger factory that builds a CustomerNumberSingle from a GetCurrentPharmacyUseCase. The provider
 * is stored untouched and called once per get(), and each call yields a new CustomerNumberSingle.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerNumberSingleFactory implements Factory<CustomerNumberSingle> {
  private final Provider<GetCurrentPharmacyUseCase> useCaseProvider;

  public CustomerNumberSingleFactory(Provider<GetCurrentPharmacyUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static CustomerNumberSingleFactory create(
      Provider<GetCurrentPharmacyUseCase> useCaseProvider) {
    return new CustomerNumberSingleFactory(useCaseProvider);
  }

  /**
   * Constructor shortcut usable without a provider, for when the dependency is already in hand.
   */
  public static CustomerNumberSingle newInstance(GetCurrentPharmacyUseCase useCase) {
    return new CustomerNumberSingle(useCase);
  }

  @Override
  public CustomerNumberSingle get() {
    return newInstance(useCaseProvider.get());
  }
}
