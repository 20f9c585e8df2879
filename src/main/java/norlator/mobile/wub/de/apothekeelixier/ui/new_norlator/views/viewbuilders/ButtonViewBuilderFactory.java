/*
 * Supplies Dagger with a new ImageViewBuilder on every get() call. The factory itself is one
 * shared instance, created lazily through a nested holder class, and the builders it returns are
 * never cached.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders;

import dagger.internal.Factory;

public final class ButtonViewBuilderFactory implements Factory<ImageViewBuilder> {
    public static ButtonViewBuilderFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static ImageViewBuilder newInstance() {
        return new ImageViewBuilder();
    }

    @Override
    public ImageViewBuilder get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final ButtonViewBuilderFactory INSTANCE = new ButtonViewBuilderFactory();
    }
}
