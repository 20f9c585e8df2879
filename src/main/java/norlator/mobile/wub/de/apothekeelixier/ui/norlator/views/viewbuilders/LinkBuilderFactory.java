/*
 * Creates a new LinkViewBuilder on each get() call from a single PagerPositionTracker provider;
 * unlike the other builder factories here it takes no ScreenEventBus. The provider is read only
 * inside get(), and newInstance() builds the same object from a tracker already in hand.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.pager.PagerPositionTracker;

import javax.inject.Provider;

public final class LinkBuilderFactory implements Factory<LinkViewBuilder> {
    private final Provider<PagerPositionTracker> navigationProvider;

    public LinkBuilderFactory(Provider<PagerPositionTracker> navigationProvider) {
        this.navigationProvider = navigationProvider;
    }

    public static LinkBuilderFactory create(Provider<PagerPositionTracker> navigationProvider) {
        return new LinkBuilderFactory(navigationProvider);
    }

    public static LinkViewBuilder newInstance(PagerPositionTracker navigationController) {
        return new LinkViewBuilder(navigationController);
    }

    @Override
    public LinkViewBuilder get() {
        return newInstance(navigationProvider.get());
    }
}
