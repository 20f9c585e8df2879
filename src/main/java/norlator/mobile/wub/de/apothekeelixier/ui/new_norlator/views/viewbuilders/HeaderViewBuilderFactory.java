/*
 * Returns a new GalleryViewBuilder from each get() call by delegating to newInstance(). One
 * stateless factory instance is shared through getInstance() and is created the first time the
 * holder class is touched.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders;

import dagger.internal.Factory;

public final class HeaderViewBuilderFactory implements Factory<GalleryViewBuilder> {
    public static HeaderViewBuilderFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static GalleryViewBuilder newInstance() {
        return new GalleryViewBuilder();
    }

    @Override
    public GalleryViewBuilder get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final HeaderViewBuilderFactory INSTANCE = new HeaderViewBuilderFactory();
    }
}
