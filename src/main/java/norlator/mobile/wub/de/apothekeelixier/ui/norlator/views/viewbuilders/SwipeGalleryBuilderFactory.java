/*
 * Creates GalleryViewBuilder2 instances for Dagger from a PagerPositionTracker and a
 * ScreenEventBus. get() resolves both providers on each call and forwards them to
 * newSwipeGalleryBuilder, which calls the constructor, so every get() returns a new builder.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders;

import dagger.internal.Factory;

import javax.inject.Provider;

import norlator.mobile.wub.de.apothekeelixier.ui.pager.PagerPositionTracker;
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus;

public final class SwipeGalleryBuilderFactory implements Factory<GalleryViewBuilder2> {
  private final Provider<PagerPositionTracker> pagerPositionTrackerProvider;

  /**
   * Named widgetProvider, but it supplies the ScreenEventBus passed as the builder's second
   * argument.
   */
  private final Provider<ScreenEventBus> widgetProvider;

  public SwipeGalleryBuilderFactory(Provider<PagerPositionTracker> pagerPositionTrackerProvider, Provider<ScreenEventBus> widgetProvider) {
    this.pagerPositionTrackerProvider = pagerPositionTrackerProvider;
    this.widgetProvider = widgetProvider;
  }

  @Override
  public GalleryViewBuilder2 get() {
    return newSwipeGalleryBuilder(pagerPositionTrackerProvider.get(), widgetProvider.get());
  }

  /**
   * Static equivalent of the constructor that keeps the providers unresolved.
   */
  public static SwipeGalleryBuilderFactory createFactory(Provider<PagerPositionTracker> pagerPositionTrackerProvider, Provider<ScreenEventBus> widgetProvider) {
    return new SwipeGalleryBuilderFactory(pagerPositionTrackerProvider, widgetProvider);
  }

  /**
   * Lets callers build the gallery builder from ready values without any provider.
   */
  public static GalleryViewBuilder2 newSwipeGalleryBuilder(PagerPositionTracker pagerPositionTracker, ScreenEventBus widget) {
    return new GalleryViewBuilder2(pagerPositionTracker, widget);
  }
}
