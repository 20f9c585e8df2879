/*
 * Hands out PopoverViewBuilder objects that need no dependencies, so getInstance() shares one
 * factory created lazily by the holder class, while get() and newInstance() create a new builder
 * per call.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders;

import dagger.internal.Factory;

public final class PopoverBuilderFactory implements Factory<PopoverViewBuilder> {
    @Override
    public PopoverViewBuilder get() {
        return newInstance();
    }

    public static PopoverBuilderFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static PopoverViewBuilder newInstance() {
        return new PopoverViewBuilder();
    }

    private static final class SingletonHolder {
        private static final PopoverBuilderFactory INSTANCE = new PopoverBuilderFactory();
    }
}
