/*
 * Creates MapCameraBounds, which needs no arguments. There is a single factory instance, reached
 * through getInstance, but get() returns a new MapCameraBounds on every call.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.maps;

import dagger.internal.Factory;

public final class LazyServiceFactory implements Factory<MapCameraBounds>
    {

    /**
     * The JVM initializes this holder class once, on the first getInstance call, so the shared
     * factory is created lazily and thread-safely.
     */
    private static final class LazyServiceHolder
        {
        private static final LazyServiceFactory INSTANCE = new LazyServiceFactory();
        }

    public static LazyServiceFactory getInstance()
        {
        return LazyServiceHolder.INSTANCE;
        }

    @Override
    public MapCameraBounds get()
        {
        return newInstance();
        }

    public static MapCameraBounds newInstance()
        {
        return new MapCameraBounds();
        }
    }
