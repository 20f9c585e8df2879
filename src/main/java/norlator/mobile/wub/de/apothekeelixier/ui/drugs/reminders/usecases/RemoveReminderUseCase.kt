/*
 * Removes a reminder through ReminderManager and, once removal succeeds, starts rescheduling
 * calendar entries and alarms. Both scheduling jobs are subscribed inside doOnSuccess without
 * being chained, so the returned Single emits without waiting for them, and their errors are only
 * logged, never passed to the caller.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ScheduleAlarmsUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ScheduleCalendarUseCase
import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderManager
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.Reminder
import io.reactivex.Single
import io.reactivex.functions.Consumer

class RemoveReminderUseCase constructor(private val reminderManager: ReminderManager,
                                        private val scheduleAlarmsUseCase: ScheduleAlarmsUseCase,
                                        private val scheduleCalendarUseCase: ScheduleCalendarUseCase) {
  fun removeAndReschedule(reminder: Reminder): Single<Reminder> {
    // If removal fails, doOnSuccess is skipped and nothing is rescheduled.
    return reminderManager.removeReminder(reminder).doOnSuccess {
      scheduleCalendarUseCase.start().subscribe(
          EmptyCalendarAction, Consumer<Throwable> { logErrorWithThrowable("Failed to schedule calendars", it) }
      )
      scheduleAlarmsUseCase.start().subscribe(
          EmptyAlarmAction, Consumer<Throwable> { logErrorWithThrowable("Failed to schedule alarms", it) }
      )
    }
  }
}
