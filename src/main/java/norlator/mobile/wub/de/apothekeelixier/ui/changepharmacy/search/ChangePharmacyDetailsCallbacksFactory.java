/*
 * Builds CreateSearchInput for Dagger from a single SearchTypeSingle provider: get resolves the
 * provider, then newInstance wraps the value in a new CreateSearchInput.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePharmacyDetailsCallbacksFactory implements Factory<CreateSearchInput> {
  /**
   * Although named screenProvider, it supplies a SearchTypeSingle, the only constructor argument
   * of CreateSearchInput.
   */
  private final Provider<SearchTypeSingle> screenProvider;

  public ChangePharmacyDetailsCallbacksFactory(Provider<SearchTypeSingle> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public CreateSearchInput get() {
    return newInstance(screenProvider.get());
  }

  public static ChangePharmacyDetailsCallbacksFactory create(
      Provider<SearchTypeSingle> screenProvider) {
    return new ChangePharmacyDetailsCallbacksFactory(screenProvider);
  }

  public static CreateSearchInput newInstance(SearchTypeSingle screen) {
    return new CreateSearchInput(screen);
  }
}
