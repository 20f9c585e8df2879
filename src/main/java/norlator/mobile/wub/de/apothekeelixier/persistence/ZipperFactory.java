/*
 * Stateless Dagger factory for Zipper. create returns one shared factory held in a lazy holder
 * class, and get and newInstance create a new Zipper on each call.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence;

import dagger.internal.Factory;

public final class ZipperFactory implements Factory<Zipper> {

    @Override
    public Zipper get() {
        return newInstance();
    }

    public static ZipperFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Zipper newInstance() {
        return new Zipper();
    }

    private static final class InstanceHolder {

        static final ZipperFactory INSTANCE = new ZipperFactory();
    }
}
