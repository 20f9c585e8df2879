/*
 * Dagger factory that builds a DestroyEventListener around a ScreenEventBus supplied by a
 * provider.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus;

import javax.inject.Provider;

public final class DestroyEventListener_Factory implements Factory<DestroyEventListener> {
  private final Provider<ScreenEventBus> provider;

  public DestroyEventListener_Factory(Provider<ScreenEventBus> provider) {
    this.provider = provider;
  }

  @Override
  public DestroyEventListener get() {
    // Resolves the ScreenEventBus from the provider on each call and wraps it in a new
    // DestroyEventListener.
    return newInstance(provider.get());
  }

  public static DestroyEventListener_Factory create(Provider<ScreenEventBus> provider) {
    return new DestroyEventListener_Factory(provider);
  }

  /**
   * Direct construction path for callers that already hold a ScreenEventBus.
   */
  public static DestroyEventListener newInstance(ScreenEventBus screenEventBus) {
    return new DestroyEventListener(screenEventBus);
  }
}
