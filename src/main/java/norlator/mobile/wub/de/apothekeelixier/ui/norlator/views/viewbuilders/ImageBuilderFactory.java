/*
 * Creates a new ImageViewBuilder on each get() call from a PagerPositionTracker, a ScreenEventBus
 * and an ImageBoundsReader, all pulled from providers stored at construction. The providers are
 * only read inside get(), so building this factory resolves no dependency. newInstance() builds
 * the same object from values already in hand.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.photo.business.ImageBoundsReader;
import norlator.mobile.wub.de.apothekeelixier.ui.pager.PagerPositionTracker;
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus;

import javax.inject.Provider;

public final class ImageBuilderFactory implements Factory<ImageViewBuilder> {
    private final Provider<PagerPositionTracker> navigationProvider;

    private final Provider<ScreenEventBus> widgetProvider;

    private final Provider<ImageBoundsReader> photoProvider;

    public ImageBuilderFactory(Provider<PagerPositionTracker> navigationProvider,
            Provider<ScreenEventBus> widgetProvider,
            Provider<ImageBoundsReader> photoProvider) {
        this.navigationProvider = navigationProvider;
        this.widgetProvider = widgetProvider;
        this.photoProvider = photoProvider;
    }

    public static ImageBuilderFactory create(Provider<PagerPositionTracker> navigationProvider,
            Provider<ScreenEventBus> widgetProvider,
            Provider<ImageBoundsReader> photoProvider) {
        return new ImageBuilderFactory(navigationProvider, widgetProvider, photoProvider);
    }

    /**
     * Argument order follows the ImageViewBuilder constructor call below: tracker, bus, then the
     * ImageBoundsReader.
     */
    public static ImageViewBuilder newInstance(PagerPositionTracker navigationController,
            ScreenEventBus widgetController, ImageBoundsReader imageBoundsReader) {
        return new ImageViewBuilder(navigationController, widgetController, imageBoundsReader);
    }

    @Override
    public ImageViewBuilder get() {
        // Each of the three providers is asked once per call.
        return newInstance(navigationProvider.get(), widgetProvider.get(), photoProvider.get());
    }
}
