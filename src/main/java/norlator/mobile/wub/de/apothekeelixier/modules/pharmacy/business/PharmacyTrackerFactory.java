/*
 * Creates PharmacySearchActivityCheck objects, which take no dependencies. create returns one
 * shared factory from a holder class, and get builds a new check on every call.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business;

import dagger.internal.Factory;

public final class PharmacyTrackerFactory implements Factory<PharmacySearchActivityCheck> {
    @Override
    public PharmacySearchActivityCheck get() {
        return newInstance();
    }

    public static PharmacyTrackerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PharmacySearchActivityCheck newInstance() {
        return new PharmacySearchActivityCheck();
    }

    /**
     * The holder class is loaded, and INSTANCE built, on the first call to create.
     */
    private static final class InstanceHolder {
        private static final PharmacyTrackerFactory INSTANCE = new PharmacyTrackerFactory();
    }
}
