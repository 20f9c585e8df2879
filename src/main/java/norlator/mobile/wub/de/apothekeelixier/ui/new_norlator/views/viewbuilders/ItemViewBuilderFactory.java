/*
 * Builds a new AnimationViewBuilder on every get() call through the static newInstance(). A single
 * factory instance is shared through getInstance() and is created lazily when the holder class
 * first loads.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders;

import dagger.internal.Factory;

public final class ItemViewBuilderFactory implements Factory<AnimationViewBuilder> {
    public static ItemViewBuilderFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static AnimationViewBuilder newInstance() {
        return new AnimationViewBuilder();
    }

    @Override
    public AnimationViewBuilder get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final ItemViewBuilderFactory INSTANCE = new ItemViewBuilderFactory();
    }
}
