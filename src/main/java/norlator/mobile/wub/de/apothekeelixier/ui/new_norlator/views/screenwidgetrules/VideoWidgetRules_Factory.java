/*
 * Dagger factory that builds VideoWidgetRules from a visibility checker, a destroy event listener
 * and PositionWidgetEvents. Three provider fields hold the sources. get() resolves them and hands
 * the objects to newInstance(), which callers may also use directly when they already hold all
 * three.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoWidgetRules_Factory implements Factory<VideoWidgetRules> {
  private final Provider<WidgetVisibilityChecker> visibilityCheckerProvider;

  private final Provider<DestroyEventListener> destroyEventListenerProvider;

  /**
   * Source of the third constructor argument, which is passed on as positionWidgetEvents.
   */
  private final Provider<PositionWidgetEvents> positionWidgetEventsProvider;

  public VideoWidgetRules_Factory(Provider<WidgetVisibilityChecker> visibilityCheckerProvider,
      Provider<DestroyEventListener> destroyEventListenerProvider,
      Provider<PositionWidgetEvents> positionWidgetEventsProvider) {
    this.visibilityCheckerProvider = visibilityCheckerProvider;
    this.destroyEventListenerProvider = destroyEventListenerProvider;
    this.positionWidgetEventsProvider = positionWidgetEventsProvider;
  }

  @Override
  public VideoWidgetRules get() {
    // The providers are resolved in constructor-argument order on every call, and each call
    // constructs a new VideoWidgetRules.
    return newInstance(visibilityCheckerProvider.get(), destroyEventListenerProvider.get(),
        positionWidgetEventsProvider.get());
  }

  /**
   * Stores the providers without resolving them, so no dependency is created until get() runs.
   */
  public static VideoWidgetRules_Factory create(
      Provider<WidgetVisibilityChecker> visibilityCheckerProvider,
      Provider<DestroyEventListener> destroyEventListenerProvider,
      Provider<PositionWidgetEvents> positionWidgetEventsProvider) {
    return new VideoWidgetRules_Factory(visibilityCheckerProvider, destroyEventListenerProvider,
        positionWidgetEventsProvider);
  }

  public static VideoWidgetRules newInstance(WidgetVisibilityChecker visibilityChecker,
      DestroyEventListener destroyEventListener, PositionWidgetEvents positionWidgetEvents) {
    return new VideoWidgetRules(visibilityChecker, destroyEventListener, positionWidgetEvents);
  }
}
