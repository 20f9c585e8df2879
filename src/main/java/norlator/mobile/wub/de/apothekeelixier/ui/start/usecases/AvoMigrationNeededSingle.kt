/*
 * Emits whether the AVO database is present; PharmacyStartupStates treats true as a pending
 * migration and puts the migration state first.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.start.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.migration.avo.AvoMigrator
import io.reactivex.Single
import javax.inject.Inject

class AvoMigrationNeededSingle @Inject constructor(
    private val avoMigrationManager: AvoMigrator
): IoMainSingle0<Boolean> {

    override fun unscheduledStream(): Single<Boolean> = Single.fromCallable {
        avoMigrationManager.isAvoDatabasePresent()
    }
}
