/*
 * Supplies a new AudioViewBuilder on each get() call from three providers stored at construction:
 * one for a PagerPositionTracker, one for a ScreenEventBus and one for an EventBus. create() just
 * wraps the providers, while newInstance() takes values already resolved, so it can build a
 * builder without any provider.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.common.EventBus;
import norlator.mobile.wub.de.apothekeelixier.ui.pager.PagerPositionTracker;
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus;

import javax.inject.Provider;

public final class AudioBuilderFactory implements Factory<AudioViewBuilder> {
    private final Provider<PagerPositionTracker> navigationProvider;

    private final Provider<ScreenEventBus> widgetProvider;

    private final Provider<EventBus> dataProvider;

    public AudioBuilderFactory(Provider<PagerPositionTracker> navigationProvider,
            Provider<ScreenEventBus> widgetProvider,
            Provider<EventBus> dataProvider) {
        this.navigationProvider = navigationProvider;
        this.widgetProvider = widgetProvider;
        this.dataProvider = dataProvider;
    }

    public static AudioBuilderFactory create(Provider<PagerPositionTracker> navigationProvider,
            Provider<ScreenEventBus> widgetProvider,
            Provider<EventBus> dataProvider) {
        return new AudioBuilderFactory(navigationProvider, widgetProvider, dataProvider);
    }

    /**
     * Argument order follows the AudioViewBuilder constructor call below: tracker, screen event
     * bus, then event bus.
     */
    public static AudioViewBuilder newInstance(PagerPositionTracker navigationController,
            ScreenEventBus widgetController, EventBus eventManager) {
        return new AudioViewBuilder(navigationController, widgetController, eventManager);
    }

    @Override
    public AudioViewBuilder get() {
        // Providers are queried only here, once each per call, in the order navigation, widget,
        // data.
        return newInstance(navigationProvider.get(), widgetProvider.get(), dataProvider.get());
    }
}
