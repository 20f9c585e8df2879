/*
 * Supplies ImageBoundsReader objects, whose constructor is package-private. create returns one
 * shared factory from a holder class, and get makes a new reader on every call.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.photo.business;

import dagger.internal.Factory;

public final class ImageBoundsReaderFactory implements Factory<ImageBoundsReader> {
    @Override
    public ImageBoundsReader get() {
        return newInstance();
    }

    public static ImageBoundsReaderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ImageBoundsReader newInstance() {
        return new ImageBoundsReader();
    }

    private static final class InstanceHolder {
        private static final ImageBoundsReaderFactory INSTANCE = new ImageBoundsReaderFactory();
    }
}
