/*
 * Wraps a PreorderBranchesSingle in a new BranchCountChecker on each get().
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SourceWrapperFactory implements Factory<BranchCountChecker> {
  private final Provider<PreorderBranchesSingle> sourceProvider;

  public SourceWrapperFactory(Provider<PreorderBranchesSingle> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public BranchCountChecker get() {
    // If the provider is DomainUseCaseFactory, this call also resolves a
    // GetCurrentPharmacyUseCase, because that factory builds the single from one.
    return newInstance(sourceProvider.get());
  }

  public static SourceWrapperFactory create(Provider<PreorderBranchesSingle> sourceProvider) {
    return new SourceWrapperFactory(sourceProvider);
  }

  public static BranchCountChecker newInstance(PreorderBranchesSingle preorderBranchesSingle) {
    return new BranchCountChecker(preorderBranchesSingle);
  }
}
