/*
 * Builds a DynamicTextsRepository for Dagger injection. The constructor only stores the two
 * providers; each get() call then asks them for an AppPreferences and a DynamicTextsService and
 * passes both to the repository constructor through newInstance.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.dynamictexts.business;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

import javax.inject.Provider;

public final class DynamicTextsFactory implements Factory<DynamicTextsRepository> {
  private final Provider<AppPreferences> utilsProvider;

  private final Provider<DynamicTextsService> dynamicTextsServiceProvider;

  public DynamicTextsFactory(
      Provider<AppPreferences> utilsProvider,
      Provider<DynamicTextsService> dynamicTextsServiceProvider) {
    this.utilsProvider = utilsProvider;
    this.dynamicTextsServiceProvider = dynamicTextsServiceProvider;
  }

  public static DynamicTextsFactory create(
      Provider<AppPreferences> utilsProvider,
      Provider<DynamicTextsService> dynamicTextsServiceProvider) {
    return new DynamicTextsFactory(utilsProvider, dynamicTextsServiceProvider);
  }

  /**
   * Static path for callers that already hold both dependencies. get() also goes through here, so
   * the repository is constructed in one place only.
   */
  public static DynamicTextsRepository newInstance(
      AppPreferences appPreferences, DynamicTextsService dynamicTextsService) {
    return new DynamicTextsRepository(appPreferences, dynamicTextsService);
  }

  @Override
  public DynamicTextsRepository get() {
    return newInstance(utilsProvider.get(), dynamicTextsServiceProvider.get());
  }
}
