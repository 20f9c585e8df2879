/*
 * Passes the migrator's old database deletion Completable through unchanged, adding no steps and
 * no scheduling of its own.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.start.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable0
import norlator.mobile.wub.de.apothekeelixier.migration.avo.AvoMigrator
import io.reactivex.Completable

class MigrationCompletable(
  private val avoMigrationManager: AvoMigrator
) : IoMainCompletable0 {
    override fun unscheduledStream(): Completable {
        return avoMigrationManager.deleteOldAvoDatabaseCompletable()
    }
}
