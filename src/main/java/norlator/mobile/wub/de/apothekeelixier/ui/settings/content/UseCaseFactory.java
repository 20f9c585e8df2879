/*
 * Creates ContentViewModel objects for Dagger from a single provider of PharmacyPageContentLoader.
 * get resolves the provider and passes its value to newInstance, which calls the constructor, so
 * every get yields a new view model.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.settings.content;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PharmacyPageContentLoader;

import javax.inject.Provider;

public final class UseCaseFactory implements Factory<ContentViewModel> {
  private final Provider<PharmacyPageContentLoader> useCaseProvider;

  public UseCaseFactory(Provider<PharmacyPageContentLoader> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ContentViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  /**
   * Static entry point that builds the factory itself from the provider.
   */
  public static UseCaseFactory create(Provider<PharmacyPageContentLoader> useCaseProvider) {
    return new UseCaseFactory(useCaseProvider);
  }

  public static ContentViewModel newInstance(PharmacyPageContentLoader useCase) {
    return new ContentViewModel(useCase);
  }
}
