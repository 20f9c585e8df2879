/*
 * Produces a new GalleryViewBuilder2 on every get() call through newInstance(). One stateless
 * factory instance is created lazily by the holder class and returned by every getInstance() call.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders;

import dagger.internal.Factory;

public final class ToggleViewBuilderFactory implements Factory<GalleryViewBuilder2> {
    public static ToggleViewBuilderFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static GalleryViewBuilder2 newInstance() {
        return new GalleryViewBuilder2();
    }

    @Override
    public GalleryViewBuilder2 get() {
        return newInstance();
    }

    /**
     * The JVM runs a class's initialiser only once, so INSTANCE is built on the first
     * getInstance() call and every later caller gets that same object.
     */
    private static final class SingletonHolder {
        private static final ToggleViewBuilderFactory INSTANCE = new ToggleViewBuilderFactory();
    }
}
