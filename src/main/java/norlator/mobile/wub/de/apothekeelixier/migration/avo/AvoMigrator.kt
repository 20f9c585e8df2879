/*
 * Moves data from an old AvO database into the current repositories through AvoDatabaseMigrator
 * and removes the old database file when everything succeeded. migrateFromAvo clears the
 * repositories, then migrates interactions, then drugs. Each step reports a Boolean, and only when
 * both are true is the old file deleted. Otherwise the Completable fails with a message that names
 * both flags.
 */
package norlator.mobile.wub.de.apothekeelixier.migration.avo

import norlator.mobile.wub.de.apothekeelixier.commons.logDebug
import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import io.reactivex.Completable

class AvoMigrator(private val avoRepo: AvoDatabaseMigrator) {

    private fun deleteOldAvODb() {
        Logger.logVerbose("deleting old db!!")
        avoRepo.deleteOldAvoDbFile()
    }

    private fun revertDataMigration() {
        Logger.logVerbose("revertAvoDataMigration!")
        avoRepo.clearRepositories()
    }

    fun deleteOldAvoDatabaseCompletable(): Completable {
        return Completable.fromCallable { deleteOldAvODb() }
    }

    fun isAvoDatabasePresent(): Boolean {
        return avoRepo.hasOldAvoDb()
    }

    fun migrateFromAvo(): Completable {
        logDebug("Migration the from old AvO database started")
        // The repositories are cleared before each attempt, and the old file is kept whenever a
        // step reports false, so the migration can be started again.
        return Completable.fromCallable { revertDataMigration() }
                .andThen(avoRepo.migrateInteractions())
                .flatMapCompletable { interactionsMigrated ->
                    avoRepo.migrateDrugs()
                            .flatMapCompletable { drugsMigrated ->
                                if (interactionsMigrated && drugsMigrated) {
                                    deleteOldAvoDatabaseCompletable()
                                } else {
                                    Completable.error(Throwable("Could not migrate the data!" +
                                            "\nInteractions Migrated=$interactionsMigrated" +
                                            "\nDrugsMigrated=$drugsMigrated"))
                                }
                            }
                }
    }
}
