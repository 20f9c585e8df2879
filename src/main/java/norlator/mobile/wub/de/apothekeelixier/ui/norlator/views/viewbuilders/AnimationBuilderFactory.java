/*
 * Supplies a new AnimationViewBuilder on each get() call, built from a PagerPositionTracker and a
 * ScreenEventBus that are read from the two stored providers at that moment, not at construction.
 * create() only wraps the providers, while newInstance() takes values already resolved and needs
 * no provider at all.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.pager.PagerPositionTracker;
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus;

import javax.inject.Provider;

public final class AnimationBuilderFactory implements Factory<AnimationViewBuilder> {
    private final Provider<PagerPositionTracker> presenterProvider;

    private final Provider<ScreenEventBus> widgetProvider;

    public AnimationBuilderFactory(Provider<PagerPositionTracker> presenterProvider, Provider<ScreenEventBus> widgetProvider) {
        this.presenterProvider = presenterProvider;
        this.widgetProvider = widgetProvider;
    }

    public static AnimationBuilderFactory create(Provider<PagerPositionTracker> presenterProvider, Provider<ScreenEventBus> widgetProvider) {
        return new AnimationBuilderFactory(presenterProvider, widgetProvider);
    }

    public static AnimationViewBuilder newInstance(PagerPositionTracker presenter,
            ScreenEventBus widgetController) {
        return new AnimationViewBuilder(presenter, widgetController);
    }

    @Override
    public AnimationViewBuilder get() {
        // Both providers are asked again on every call, so nothing is cached in this factory.
        return newInstance(presenterProvider.get(), widgetProvider.get());
    }
}
