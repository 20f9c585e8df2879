/*
 * Builds a MagazinePreviewUseCase from a MagazinesRepository, a CustomerNumberSingle and a
 * PharmacyColorHexUseCase, all held as providers so nothing is resolved until get() runs. get()
 * pulls one value from each provider and hands them to newInstance, which calls the constructor
 * directly; create only wraps the providers and resolves none of them.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.magazines.MagazinesRepository;

import javax.inject.Provider;

public final class ArticleUseCaseFactory implements Factory<MagazinePreviewUseCase> {
  private final Provider<MagazinesRepository> articleProvider;

  private final Provider<CustomerNumberSingle> contextProvider;

  private final Provider<PharmacyColorHexUseCase> settingsProvider;

  public ArticleUseCaseFactory(Provider<MagazinesRepository> articleProvider,
      Provider<CustomerNumberSingle> contextProvider,
      Provider<PharmacyColorHexUseCase> settingsProvider) {
    this.articleProvider = articleProvider;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public MagazinePreviewUseCase get() {
    // Java evaluates arguments left to right, so the repository is resolved before the customer
    // number and the color use case. If one provider throws, the later ones are never asked and no
    // use case is built. Each successful call returns a new instance.
    return newInstance(articleProvider.get(), contextProvider.get(), settingsProvider.get());
  }

  public static ArticleUseCaseFactory create(Provider<MagazinesRepository> articleProvider,
      Provider<CustomerNumberSingle> contextProvider,
      Provider<PharmacyColorHexUseCase> settingsProvider) {
    return new ArticleUseCaseFactory(articleProvider, contextProvider, settingsProvider);
  }

  public static MagazinePreviewUseCase newInstance(MagazinesRepository magazinesRepository,
      CustomerNumberSingle customerNumber, PharmacyColorHexUseCase settings) {
    return new MagazinePreviewUseCase(magazinesRepository, customerNumber, settings);
  }
}
