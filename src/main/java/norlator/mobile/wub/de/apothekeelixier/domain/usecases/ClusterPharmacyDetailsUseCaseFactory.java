/*
 * Dagger factory that wraps one PharmacyDetailsByCodeUseCase provider and builds a new
 * ClusterPharmacyDetailsUseCase from it each time get() is called.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClusterPharmacyDetailsUseCaseFactory implements Factory<ClusterPharmacyDetailsUseCase> {
  private final Provider<PharmacyDetailsByCodeUseCase> useCaseProvider;

  public ClusterPharmacyDetailsUseCaseFactory(Provider<PharmacyDetailsByCodeUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static ClusterPharmacyDetailsUseCaseFactory create(
      Provider<PharmacyDetailsByCodeUseCase> useCaseProvider) {
    return new ClusterPharmacyDetailsUseCaseFactory(useCaseProvider);
  }

  /**
   * Lets callers build the use case directly from an instance they already hold, without going
   * through the provider.
   */
  public static ClusterPharmacyDetailsUseCase newInstance(PharmacyDetailsByCodeUseCase useCase) {
    return new ClusterPharmacyDetailsUseCase(useCase);
  }

  @Override
  public ClusterPharmacyDetailsUseCase get() {
    // The provider is consulted on every call, not once.
    return newInstance(useCaseProvider.get());
  }
}
