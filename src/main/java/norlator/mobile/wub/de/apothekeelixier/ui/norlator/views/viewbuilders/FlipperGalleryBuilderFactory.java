/*
 * Builds GalleryViewBuilder objects from a PagerPositionTracker and a ScreenEventBus, taken from
 * the two providers given to the constructor or to create(). The providers are not read when
 * stored. Each get() resolves both and passes them to newInstance(), which calls the
 * GalleryViewBuilder constructor directly and can also be used on its own with values already in
 * hand.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.pager.PagerPositionTracker;
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus;

import javax.inject.Provider;

/**
 * Dagger factory for GalleryViewBuilder, the builder that NorlatorViewBuilderFactory uses for the
 * flipper gallery; every get() returns a new one.
 */
public final class FlipperGalleryBuilderFactory implements Factory<GalleryViewBuilder> {
    private final Provider<PagerPositionTracker> navigationProvider;

    private final Provider<ScreenEventBus> widgetProvider;

    public FlipperGalleryBuilderFactory(Provider<PagerPositionTracker> navigationProvider,
            Provider<ScreenEventBus> widgetProvider) {
        this.navigationProvider = navigationProvider;
        this.widgetProvider = widgetProvider;
    }

    public static FlipperGalleryBuilderFactory create(Provider<PagerPositionTracker> navigationProvider,
            Provider<ScreenEventBus> widgetProvider) {
        return new FlipperGalleryBuilderFactory(navigationProvider, widgetProvider);
    }

    public static GalleryViewBuilder newInstance(PagerPositionTracker navigationController,
            ScreenEventBus widgetController) {
        return new GalleryViewBuilder(navigationController, widgetController);
    }

    @Override
    public GalleryViewBuilder get() {
        // Both providers are read afresh on every call, so no tracker or bus is cached here.
        return newInstance(navigationProvider.get(), widgetProvider.get());
    }
}
