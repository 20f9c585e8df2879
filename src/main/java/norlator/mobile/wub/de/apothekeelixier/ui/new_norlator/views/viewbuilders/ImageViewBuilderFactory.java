/*
 * Provides Dagger with a new PopoverViewBuilder per get() call, built with no arguments.
 * getInstance() always hands back the same stateless factory, which is created lazily by the
 * nested holder class.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders;

import dagger.internal.Factory;

public final class ImageViewBuilderFactory implements Factory<PopoverViewBuilder> {
    public static ImageViewBuilderFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static PopoverViewBuilder newInstance() {
        return new PopoverViewBuilder();
    }

    @Override
    public PopoverViewBuilder get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final ImageViewBuilderFactory INSTANCE = new ImageViewBuilderFactory();
    }
}
