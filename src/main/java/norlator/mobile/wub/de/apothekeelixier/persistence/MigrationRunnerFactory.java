/*
 * Builds DatabaseMigrations in two steps. newInstance passes a CustomerNumberMigration to the
 * constructor. get() then sets the AppPreferences field through MigrationRunnerMembersInjector.
 * Each get() resolves both providers again.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.persistence.migrations.CustomerNumberMigration;
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

import javax.inject.Provider;

public final class MigrationRunnerFactory implements Factory<DatabaseMigrations> {

    private final Provider<CustomerNumberMigration> migrationsProvider;
    private final Provider<AppPreferences> preferencesProvider;

    public MigrationRunnerFactory(final Provider<CustomerNumberMigration> migrationsProvider, final Provider<AppPreferences> preferencesProvider) {
        this.migrationsProvider = migrationsProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static MigrationRunnerFactory create(final Provider<CustomerNumberMigration> migrationsProvider, final Provider<AppPreferences> preferencesProvider) {
        return new MigrationRunnerFactory(migrationsProvider, preferencesProvider);
    }

    /**
     * Does only the constructor step, so the returned instance has no appPreferences until
     * injectAppPreferences is called on it.
     */
    public static DatabaseMigrations newInstance(final CustomerNumberMigration customerNumberMigration) {
        return new DatabaseMigrations(customerNumberMigration);
    }

    @Override
    public DatabaseMigrations get() {
        final DatabaseMigrations instance = newInstance(this.migrationsProvider.get());
        // Field injection runs after construction, so the DatabaseMigrations constructor cannot
        // yet see appPreferences.
        MigrationRunnerMembersInjector.injectAppPreferences(instance, this.preferencesProvider.get());
        return instance;
    }
}
