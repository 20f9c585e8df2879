/*
 * Writes an AppPreferences into the appPreferences field of a DatabaseMigrations. injectMembers is
 * empty, so the field is set only by the static injectAppPreferences, which MigrationRunnerFactory
 * calls.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

public final class MigrationRunnerMembersInjector implements MembersInjector<DatabaseMigrations> {

    @Override
    public void injectMembers(final DatabaseMigrations instance) {
    }

    public static void injectAppPreferences(final DatabaseMigrations instance, final AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }
}
