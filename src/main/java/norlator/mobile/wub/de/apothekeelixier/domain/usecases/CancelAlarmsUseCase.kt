/*
 * Wraps the cancelling of the reminder scheduler's alarms in a Completable.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications.ReminderScheduler
import io.reactivex.Completable

class CancelAlarmsUseCase(
    private val alarmManager: ReminderScheduler
) : ScheduleAlarmsUseCase {

    /**
     * fromAction defers the cancel until subscription and runs it again for each subscriber, and a
     * thrown exception becomes onError.
     */
    override fun unscheduledStream(): Completable = Completable.fromAction {
        alarmManager.cancelScheduledAlarms()
    }
}
