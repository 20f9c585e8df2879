/*
 * Creates a PreorderBranchesSingle around a GetCurrentPharmacyUseCase obtained from its provider,
 * one new object per get().
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GetCurrentPharmacyUseCase;

import javax.inject.Provider;

public final class DomainUseCaseFactory implements Factory<PreorderBranchesSingle> {
  private final Provider<GetCurrentPharmacyUseCase> useCaseProvider;

  public DomainUseCaseFactory(Provider<GetCurrentPharmacyUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PreorderBranchesSingle get() {
    // SourceWrapperFactory and UseCasePreorderFactory both take a PreorderBranchesSingle provider.
    // If that provider is this factory, each of their get() calls builds a separate instance here.
    return newInstance(useCaseProvider.get());
  }

  public static DomainUseCaseFactory create(Provider<GetCurrentPharmacyUseCase> useCaseProvider) {
    return new DomainUseCaseFactory(useCaseProvider);
  }

  public static PreorderBranchesSingle newInstance(GetCurrentPharmacyUseCase useCase) {
    return new PreorderBranchesSingle(useCase);
  }
}
