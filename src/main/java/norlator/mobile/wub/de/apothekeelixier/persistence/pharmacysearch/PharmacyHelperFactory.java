/*
 * Stateless Dagger factory for FileExistenceChecker, which takes no constructor arguments. create
 * always returns the one factory kept in a lazy holder class, and get and newInstance create a new
 * FileExistenceChecker each time.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence.pharmacysearch;

import dagger.internal.Factory;

public final class PharmacyHelperFactory implements Factory<FileExistenceChecker> {

    @Override
    public FileExistenceChecker get() {
        return newInstance();
    }

    public static PharmacyHelperFactory create() {
        return PharmacyHelperFactory.InstanceHolder.INSTANCE;
    }

    public static FileExistenceChecker newInstance() {
        return new FileExistenceChecker();
    }

    private static final class InstanceHolder {

        static final PharmacyHelperFactory INSTANCE = new PharmacyHelperFactory();
    }
}
