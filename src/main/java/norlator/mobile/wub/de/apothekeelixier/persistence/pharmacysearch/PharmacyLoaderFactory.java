/*
 * Stateless Dagger factory for OkioSourceProvider, which takes no constructor arguments. create
 * always returns the one factory kept in a lazy holder class, and get and newInstance create a new
 * OkioSourceProvider each time.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence.pharmacysearch;

import dagger.internal.Factory;

public final class PharmacyLoaderFactory implements Factory<OkioSourceProvider> {

    @Override
    public OkioSourceProvider get() {
        return newInstance();
    }

    public static PharmacyLoaderFactory create() {
        return PharmacyLoaderFactory.InstanceHolder.INSTANCE;
    }

    public static OkioSourceProvider newInstance() {
        return new OkioSourceProvider();
    }

    private static final class InstanceHolder {

        static final PharmacyLoaderFactory INSTANCE = new PharmacyLoaderFactory();
    }
}
