/*
 * Stores an item as the pending reminder item through ReminderManager; the Completable signals
 * only completion or an error.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderManager
import io.reactivex.Completable

class SavePendingReminderItemUseCase constructor(private val reminderManager: ReminderManager) {
  fun savePendingReminderItem(item: Item): Completable {
    return reminderManager.savePendingReminderItem(item)
  }
}
