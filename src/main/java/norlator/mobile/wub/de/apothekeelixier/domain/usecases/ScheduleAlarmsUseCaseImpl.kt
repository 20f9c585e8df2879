/*
 * Enqueues the delayed alarm rescheduling work with WorkManager as unique work named ALARM.
 * Nothing is enqueued until the Completable is subscribed.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import androidx.work.WorkManager
import androidx.work.ExistingWorkPolicy
import norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications.RescheduleAlarmsWork
import io.reactivex.Completable

class ScheduleAlarmsUseCaseImpl(
    private val workManager: WorkManager
) : ScheduleAlarmsUseCase {

    override fun unscheduledStream(): Completable {
        return Completable.fromAction {
            workManager
                .enqueueUniqueWork(
                    "ALARM",
                    ExistingWorkPolicy.REPLACE,
                    RescheduleAlarmsWork.getDelayedRequest()
                )
        }
    }
}
