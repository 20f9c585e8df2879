/*
 * Fetches the reminder for one item from ReminderManager; DeleteRemindersUseCase treats a
 * Reminder.NONE result as no reminder and filters it out.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderManager
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.Reminder
import io.reactivex.Single

class GetReminderForItemUseCase constructor(private val reminderManager: ReminderManager) {
  fun getReminderFor(item: Item): Single<Reminder> {
    return reminderManager.getReminderFor(item)
  }
}
