/*
 * Asks ReminderManager for the pending reminder item; as a Maybe, the result may complete without
 * any item.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderManager
import io.reactivex.Maybe

class GetPendingReminderItemUseCase constructor(private val reminderManager: ReminderManager) {
  fun getPendingReminderItem(): Maybe<Item> {
    return reminderManager.getPendingReminderItem()
  }
}
