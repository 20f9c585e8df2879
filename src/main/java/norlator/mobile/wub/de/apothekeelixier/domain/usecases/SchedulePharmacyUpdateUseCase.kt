/*
 * Builds a periodic work request from UpdateScheduleUseCase and enqueues it as unique work. With
 * REPLACE, a new enqueue under the same name supersedes any existing schedule instead of adding a
 * second one.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkManager
import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable0
import io.reactivex.Completable

class SchedulePharmacyUpdateUseCase(
    private val workManager: WorkManager,
    private val generatePeriodicWorkUseCase: UpdateScheduleUseCase
) : IoMainCompletable0 {

    override fun unscheduledStream(): Completable {
        return generatePeriodicWorkUseCase
            .unscheduledStream()
            .flatMapCompletable {
                // Wrapping the call in fromCallable delays enqueueing until subscription.
                Completable.fromCallable {
                    workManager.enqueueUniquePeriodicWork(
                        "LocalPharmaciesStorageUpdate",
                        ExistingPeriodicWorkPolicy.REPLACE,
                        it
                    )
                }
            }
    }

}
