/*
 * Reschedules reminders by running the alarm use case stream and then the calendar use case stream
 * as a single completable.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.schedule

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable0
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ScheduleAlarmsUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ScheduleCalendarUseCase
import io.reactivex.Completable

class ScheduleRemindersCompletable(
    private val scheduleAlarmsUseCase: ScheduleAlarmsUseCase,
    private val scheduleCalendarUseCase: ScheduleCalendarUseCase
) : IoMainCompletable0 {

    override fun unscheduledStream(): Completable {
        // andThen subscribes to the calendar stream only after the alarm stream completes, so an
        // alarm error skips the calendar step.
        return scheduleAlarmsUseCase.unscheduledStream()
            .andThen(scheduleCalendarUseCase.unscheduledStream())
    }
}
