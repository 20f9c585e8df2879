/*
 * Builds a LoadSpecialOffersUseCase from a DynamicTextsRepository and a PharmacyOffersUseCase, the
 * latter being the type GatewayUseCaseFactory2 produces.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.dynamictexts.business.DynamicTextsRepository;

import javax.inject.Provider;

public final class TextUseCaseFactory implements Factory<LoadSpecialOffersUseCase> {
  private final Provider<DynamicTextsRepository> textsProvider;

  /**
   * Supplies PharmacyOffersUseCase under the name managerProvider. If it is bound to an unscoped
   * factory, each resolution builds a new one.
   */
  private final Provider<PharmacyOffersUseCase> managerProvider;

  public TextUseCaseFactory(Provider<DynamicTextsRepository> textsProvider,
      Provider<PharmacyOffersUseCase> managerProvider) {
    this.textsProvider = textsProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public LoadSpecialOffersUseCase get() {
    // The texts repository is resolved first, then the offers use case; each call returns a new
    // result.
    return newInstance(textsProvider.get(), managerProvider.get());
  }

  public static TextUseCaseFactory create(Provider<DynamicTextsRepository> textsProvider,
      Provider<PharmacyOffersUseCase> managerProvider) {
    return new TextUseCaseFactory(textsProvider, managerProvider);
  }

  public static LoadSpecialOffersUseCase newInstance(DynamicTextsRepository texts,
      PharmacyOffersUseCase manager) {
    return new LoadSpecialOffersUseCase(texts, manager);
  }
}
