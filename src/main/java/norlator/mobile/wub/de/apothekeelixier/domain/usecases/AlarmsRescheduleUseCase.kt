/*
 * Wraps a WorkManager request in a Completable: each time it is subscribed, the one-time
 * rescheduling work is enqueued under the unique name "ALARM".
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications.RescheduleAlarmsWork
import io.reactivex.Completable

class AlarmsRescheduleUseCase(
    private val workManager: WorkManager
) : ScheduleAlarmsUseCase {

    override fun unscheduledStream(): Completable = Completable.fromAction {
        // ExistingWorkPolicy.REPLACE cancels any pending work with that name first, so repeated
        // subscriptions leave only the newest request queued.
        workManager
            .enqueueUniqueWork(
                "ALARM",
                ExistingWorkPolicy.REPLACE,
                RescheduleAlarmsWork.getOneTimeRequest()
            )
    }
}
