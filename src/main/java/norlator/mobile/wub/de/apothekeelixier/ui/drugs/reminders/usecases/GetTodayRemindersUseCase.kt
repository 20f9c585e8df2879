/*
 * Delegates to ReminderManager for today's reminders as one list; which reminders count as today
 * is decided there.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases

import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderManager
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.Reminder
import io.reactivex.Single

class GetTodayRemindersUseCase constructor(private val reminderManager: ReminderManager) {
  fun getTodayReminders(): Single<List<Reminder>> {
    return reminderManager.getTodayReminders()
  }
}
