/*
 * Supplies CurrentLocationSource objects, each wrapping a CurrentLocationUseCase taken from a
 * provider when get() runs.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.emergency.factory;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CurrentLocationUseCase;

import javax.inject.Provider;

public final class EmergencyUseCaseFactory implements Factory<CurrentLocationSource> {
  private final Provider<CurrentLocationUseCase> useCaseProvider;

  public EmergencyUseCaseFactory(Provider<CurrentLocationUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CurrentLocationSource get() {
    return newInstance(useCaseProvider.get());
  }

  public static EmergencyUseCaseFactory create(Provider<CurrentLocationUseCase> useCaseProvider) {
    return new EmergencyUseCaseFactory(useCaseProvider);
  }

  /**
   * This static entry point skips the provider and wraps the given use case directly. Callers that
   * already hold a CurrentLocationUseCase can build a source without a factory instance.
   */
  public static CurrentLocationSource newInstance(CurrentLocationUseCase currentLocationUseCase) {
    return new CurrentLocationSource(currentLocationUseCase);
  }
}
