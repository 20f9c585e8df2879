/*
 * Saves an edited reminder, then brings the data that depends on it into line: the drug inventory
 * is updated from the ReminderUpdate, then alarms and then calendar entries are rescheduled. These
 * steps are chained with andThen, so each runs only after the save and the step before it succeed.
 * Any failure fails the returned Single, which emits the saved reminder only once every step has
 * completed.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ReminderDrugInventoryUpdater
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ScheduleAlarmsUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ScheduleCalendarUseCase
import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderManager
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.Reminder
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.ReminderUpdate
import io.reactivex.Single

class UpdateReminderUseCase constructor(private val reminderManager: ReminderManager,
                                        private val scheduleCalendarUseCase: ScheduleCalendarUseCase,
                                        private val scheduleAlarmsUseCase: ScheduleAlarmsUseCase,
                                        private val updateInventoryUseCase: ReminderDrugInventoryUpdater): IoMainSingle<Reminder, ReminderUpdate> {

  override fun unscheduledStream(update: ReminderUpdate): Single<Reminder> {
    return reminderManager.saveReminder(update.reminder)
        .flatMap {
          updateInventoryUseCase.unscheduledStream(update)
              .andThen(scheduleAlarmsUseCase.unscheduledStream())
              .andThen(scheduleCalendarUseCase.unscheduledStream())
              .toSingle(ConstantReminderCallable(it))
        }
  }
}
