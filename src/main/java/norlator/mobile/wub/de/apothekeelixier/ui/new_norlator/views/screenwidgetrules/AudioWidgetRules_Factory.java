/*
 * Dagger factory that builds AudioWidgetRules from three dependencies: a visibility checker, a
 * destroy event listener and an audio playing status use case. create() wraps the three providers,
 * get() resolves them, and newInstance() takes objects that are already resolved.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.AudioPlayingStatusUseCase;

import javax.inject.Provider;

public final class AudioWidgetRules_Factory implements Factory<AudioWidgetRules> {
  private final Provider<WidgetVisibilityChecker> visibilityCheckerProvider;

  private final Provider<DestroyEventListener> destroyEventListenerProvider;

  private final Provider<AudioPlayingStatusUseCase> useCaseProvider;

  /**
   * The providers are stored, not resolved, so nothing is built until get() is called.
   */
  public AudioWidgetRules_Factory(Provider<WidgetVisibilityChecker> visibilityCheckerProvider,
      Provider<DestroyEventListener> destroyEventListenerProvider,
      Provider<AudioPlayingStatusUseCase> useCaseProvider) {
    this.visibilityCheckerProvider = visibilityCheckerProvider;
    this.destroyEventListenerProvider = destroyEventListenerProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AudioWidgetRules get() {
    // Resolves the providers in constructor-argument order on every call, then passes the results
    // to newInstance, so each call yields a fresh AudioWidgetRules.
    return newInstance(visibilityCheckerProvider.get(), destroyEventListenerProvider.get(),
        useCaseProvider.get());
  }

  public static AudioWidgetRules_Factory create(
      Provider<WidgetVisibilityChecker> visibilityCheckerProvider,
      Provider<DestroyEventListener> destroyEventListenerProvider,
      Provider<AudioPlayingStatusUseCase> useCaseProvider) {
    return new AudioWidgetRules_Factory(visibilityCheckerProvider, destroyEventListenerProvider,
        useCaseProvider);
  }

  /**
   * Skips the providers entirely, so the caller must supply the objects in this order.
   */
  public static AudioWidgetRules newInstance(WidgetVisibilityChecker visibilityChecker,
      DestroyEventListener destroyEventListener, AudioPlayingStatusUseCase useCase) {
    return new AudioWidgetRules(visibilityChecker, destroyEventListener, useCase);
  }
}
