/*
 * Dagger factory that builds GetLeafletsUseCase objects on top of AppPreferences. get() obtains
 * the preferences through the stored provider and passes them to newInstance, so each request
 * produces a new use case.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

import javax.inject.Provider;

public final class GetLeafletsUseCaseFactory implements Factory<GetLeafletsUseCase> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public GetLeafletsUseCaseFactory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * Static creation keeps wiring code off the constructor; the provider is merely stored.
   */
  public static GetLeafletsUseCaseFactory create(Provider<AppPreferences> appPreferencesProvider) {
    return new GetLeafletsUseCaseFactory(appPreferencesProvider);
  }

  public static GetLeafletsUseCase newInstance(AppPreferences appPreferences) {
    return new GetLeafletsUseCase(appPreferences);
  }

  @Override
  public GetLeafletsUseCase get() {
    return newInstance(appPreferencesProvider.get());
  }
}
