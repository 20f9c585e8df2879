/*
 * Creates VideoViewBuilder instances for Dagger from a PagerPositionTracker and a ScreenEventBus.
 * get() resolves both providers each time and hands them to newVideoBuilder, which calls the
 * constructor, so each get() yields a separate builder.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders;

import dagger.internal.Factory;

import javax.inject.Provider;

import norlator.mobile.wub.de.apothekeelixier.ui.pager.PagerPositionTracker;
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus;

public final class VideoBuilderFactory implements Factory<VideoViewBuilder> {
  private final Provider<PagerPositionTracker> pagerPositionTrackerProvider;

  /**
   * Named widgetProvider, but it supplies the ScreenEventBus that becomes the builder's second
   * argument.
   */
  private final Provider<ScreenEventBus> widgetProvider;

  public VideoBuilderFactory(Provider<PagerPositionTracker> pagerPositionTrackerProvider, Provider<ScreenEventBus> widgetProvider) {
    this.pagerPositionTrackerProvider = pagerPositionTrackerProvider;
    this.widgetProvider = widgetProvider;
  }

  @Override
  public VideoViewBuilder get() {
    return newVideoBuilder(pagerPositionTrackerProvider.get(), widgetProvider.get());
  }

  /**
   * Static equivalent of the constructor; nothing is resolved here.
   */
  public static VideoBuilderFactory createFactory(Provider<PagerPositionTracker> pagerPositionTrackerProvider, Provider<ScreenEventBus> widgetProvider) {
    return new VideoBuilderFactory(pagerPositionTrackerProvider, widgetProvider);
  }

  /**
   * Builds the video builder straight from values, bypassing providers.
   */
  public static VideoViewBuilder newVideoBuilder(PagerPositionTracker pagerPositionTracker, ScreenEventBus widget) {
    return new VideoViewBuilder(pagerPositionTracker, widget);
  }
}
