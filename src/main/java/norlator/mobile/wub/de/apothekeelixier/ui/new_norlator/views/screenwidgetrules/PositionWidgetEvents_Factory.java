/*
 * Dagger factory that builds PositionWidgetEvents around a ScreenEventBus taken from a provider.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus;

import javax.inject.Provider;

public final class PositionWidgetEvents_Factory implements Factory<PositionWidgetEvents> {
  private final Provider<ScreenEventBus> provider;

  public PositionWidgetEvents_Factory(Provider<ScreenEventBus> provider) {
    this.provider = provider;
  }

  @Override
  public PositionWidgetEvents get() {
    // Looks up the ScreenEventBus each time and returns a fresh PositionWidgetEvents, so no
    // instance is kept here.
    return newInstance(provider.get());
  }

  /**
   * Only wraps the provider; no ScreenEventBus is requested until get() runs.
   */
  public static PositionWidgetEvents_Factory create(Provider<ScreenEventBus> provider) {
    return new PositionWidgetEvents_Factory(provider);
  }

  public static PositionWidgetEvents newInstance(ScreenEventBus screenEventBus) {
    return new PositionWidgetEvents(screenEventBus);
  }
}
