/*
 * Builds LanguageSelectionSource objects around the current-pharmacy use case. get() takes the use
 * case from the provider and passes it to newInstance, which calls the constructor.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.knowledge.factories;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GetCurrentPharmacyUseCase;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class KnowledgeSearcherFactory implements Factory<LanguageSelectionSource> {
  private final Provider<GetCurrentPharmacyUseCase> useCaseProvider;

  public KnowledgeSearcherFactory(Provider<GetCurrentPharmacyUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each call creates a new LanguageSelectionSource and asks the provider again.
   */
  @Override
  public LanguageSelectionSource get() {
    return newInstance(useCaseProvider.get());
  }

  public static KnowledgeSearcherFactory create(
      Provider<GetCurrentPharmacyUseCase> useCaseProvider) {
    return new KnowledgeSearcherFactory(useCaseProvider);
  }

  public static LanguageSelectionSource newInstance(GetCurrentPharmacyUseCase useCase) {
    return new LanguageSelectionSource(useCase);
  }
}
