package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import androidx.work.WorkManager
import androidx.work.f_2
import norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications.RescheduleAlarmsWork
import io.reactivex.Completable

class ScheduleAlarmsUseCaseImpl(
    private val workManager: WorkManager
) : ScheduleAlarmsUseCase {

    override fun unscheduledStream(): Completable {
        // Deferred into fromAction so the work request is made on subscription, never on
        // construction.
        return Completable.fromAction {
            workManager
                .d(
                    "ALARM",
                    f_2.REPLACE,
                    RescheduleAlarmsWork.tryLater
                )
        }
    }
}
