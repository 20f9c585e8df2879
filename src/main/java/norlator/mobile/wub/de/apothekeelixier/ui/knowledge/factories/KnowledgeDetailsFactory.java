/*
 * Builds KnowledgeSectionSource objects from a current-pharmacy use case and an
 * AppUniversalUseCase. get() takes one value from each provider on each call and passes them to
 * newInstance, which calls the constructor. The static create method wraps the constructor.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.knowledge.factories;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GetCurrentPharmacyUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.commons.usecases.AppUniversalUseCase;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class KnowledgeDetailsFactory implements Factory<KnowledgeSectionSource> {
  private final Provider<GetCurrentPharmacyUseCase> userUseCaseProvider;

  private final Provider<AppUniversalUseCase> resourceManagerProvider;

  public KnowledgeDetailsFactory(Provider<GetCurrentPharmacyUseCase> userUseCaseProvider,
      Provider<AppUniversalUseCase> resourceManagerProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  /**
   * Caches nothing, so every call builds a separate KnowledgeSectionSource.
   */
  @Override
  public KnowledgeSectionSource get() {
    return newInstance(userUseCaseProvider.get(), resourceManagerProvider.get());
  }

  public static KnowledgeDetailsFactory create(
      Provider<GetCurrentPharmacyUseCase> userUseCaseProvider,
      Provider<AppUniversalUseCase> resourceManagerProvider) {
    return new KnowledgeDetailsFactory(userUseCaseProvider, resourceManagerProvider);
  }

  /**
   * The pharmacy use case goes first, then the universal use case, matching the constructor.
   */
  public static KnowledgeSectionSource newInstance(GetCurrentPharmacyUseCase userUseCase,
      AppUniversalUseCase resourceManager) {
    return new KnowledgeSectionSource(userUseCase, resourceManager);
  }
}
