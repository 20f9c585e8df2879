/*
 * Collects every reminder the ReminderManager emits into one list, which the Single delivers once
 * that source completes.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases

import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderManager
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.Reminder
import io.reactivex.Single

class GetAllRemindersUseCase constructor(private val reminderManager: ReminderManager) {
  fun getAllReminders(): Single<List<Reminder>> {
    return reminderManager.getAllReminders().toList()
  }
}
