package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.common.EventBus;

import javax.inject.Provider;

/**
 * Builds AudioPlayingStatusUseCase around the EventBus supplied by its provider.
 */
public final class BaseUseCaseFactory implements Factory<AudioPlayingStatusUseCase> {
  private final Provider<EventBus> baseProvider;

  public BaseUseCaseFactory(Provider<EventBus> baseProvider) {
    this.baseProvider = baseProvider;
  }

  @Override
  public AudioPlayingStatusUseCase get() {
    // Resolves the EventBus on every call and wraps it in a new AudioPlayingStatusUseCase.
    return newInstance(baseProvider.get());
  }

  public static BaseUseCaseFactory create(Provider<EventBus> baseProvider) {
    return new BaseUseCaseFactory(baseProvider);
  }

  public static AudioPlayingStatusUseCase newInstance(EventBus base) {
    return new AudioPlayingStatusUseCase(base);
  }
}
