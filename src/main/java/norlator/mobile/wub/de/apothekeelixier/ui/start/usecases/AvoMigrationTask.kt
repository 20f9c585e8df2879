/*
 * Exposes the AVO migration as a Completable by returning the migrator's own stream unchanged,
 * with no scheduling added.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.start.usecases

import norlator.mobile.wub.de.apothekeelixier.migration.avo.AvoMigrator
import io.reactivex.Completable
import javax.inject.Inject

class AvoMigrationTask @Inject constructor(
    private val avoMigrationManager: AvoMigrator
) {

    fun migrate(): Completable = avoMigrationManager.migrateFromAvo()
}
