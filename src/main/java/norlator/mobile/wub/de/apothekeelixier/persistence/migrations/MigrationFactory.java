/*
 * Stateless Dagger factory for CustomerNumberMigration, which needs no dependencies. create always
 * returns the single factory kept in a lazy holder class, while get and newInstance build a fresh
 * migration object on each call.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence.migrations;

import dagger.internal.Factory;

public final class MigrationFactory implements Factory<CustomerNumberMigration> {

    @Override
    public CustomerNumberMigration get() {
        return newInstance();
    }

    public static MigrationFactory create() {
        return MigrationFactory.InstanceHolder.INSTANCE;
    }

    public static CustomerNumberMigration newInstance() {
        return new CustomerNumberMigration();
    }

    private static final class InstanceHolder {

        static final MigrationFactory INSTANCE = new MigrationFactory();
    }
}
