/*
 * Removes a stored user through the injected cleaner, but only when it reports stored users; the
 * check and the removal run only once the returned Completable is subscribed.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.start.viewmodel

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable0
import norlator.mobile.wub.de.apothekeelixier.di.serialization.UserKeyCleaner
import io.reactivex.Completable

class MigrationCompletable(private val migration: UserKeyCleaner) :
    IoMainCompletable0 {
    override fun unscheduledStream(): Completable = Completable.fromAction {
        if (migration.hasStoredUsers()) {
            migration.removeStoredUser()
        }
    }
}
