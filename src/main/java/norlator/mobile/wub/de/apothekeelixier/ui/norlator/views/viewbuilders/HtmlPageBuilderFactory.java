/*
 * Produces a new HtmlPageViewBuilder on each get() call, taking a PagerPositionTracker and a
 * ScreenEventBus from the providers kept since construction. Resolution waits until get(), and
 * newInstance() offers the same construction for callers that already hold both values.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.pager.PagerPositionTracker;
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus;

import javax.inject.Provider;

public final class HtmlPageBuilderFactory implements Factory<HtmlPageViewBuilder> {
    private final Provider<PagerPositionTracker> navigationProvider;

    private final Provider<ScreenEventBus> widgetProvider;

    public HtmlPageBuilderFactory(Provider<PagerPositionTracker> navigationProvider,
            Provider<ScreenEventBus> widgetProvider) {
        this.navigationProvider = navigationProvider;
        this.widgetProvider = widgetProvider;
    }

    public static HtmlPageBuilderFactory create(Provider<PagerPositionTracker> navigationProvider,
            Provider<ScreenEventBus> widgetProvider) {
        return new HtmlPageBuilderFactory(navigationProvider, widgetProvider);
    }

    /**
     * Passes the tracker first and the bus second, the order the HtmlPageViewBuilder constructor
     * is called with here.
     */
    public static HtmlPageViewBuilder newInstance(PagerPositionTracker navigationController,
            ScreenEventBus widgetController) {
        return new HtmlPageViewBuilder(navigationController, widgetController);
    }

    @Override
    public HtmlPageViewBuilder get() {
        // No caching: both providers are queried on every call.
        return newInstance(navigationProvider.get(), widgetProvider.get());
    }
}
