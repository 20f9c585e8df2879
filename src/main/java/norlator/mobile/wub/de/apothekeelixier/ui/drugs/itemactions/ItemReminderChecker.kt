/*
 * Answers whether an item has an active reminder, first asking whether reminders are enabled for
 * the user. When they are, it finds the stored item equal to the given one and fetches that stored
 * item's reminder.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ReminderEnabledUseCase
import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.Reminder
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.GetReminderForItemUseCase
import io.reactivex.Single

class ItemReminderChecker(private val getReminderForItemUseCase: GetReminderForItemUseCase,
                          private val userCanUseRemindersUseCase: ReminderEnabledUseCase,
                          private val drugManager: DrugManager) :
        IoMainSingle<Boolean, Item> {

    /**
     * True only when the passed item is temporal and the stored item's reminder is not
     * Reminder.NONE; isTemporal is read from the passed item, not the stored one.
     */
    private fun hasReminderFor(item: Item): Single<Boolean> {
        return drugManager.equalItem(item)
            .flatMap { existingItem -> getReminderForItemUseCase.getReminderFor(existingItem) }
            .map { existingReminder -> item.isTemporal && existingReminder != Reminder.NONE }
    }

    /**
     * With reminders disabled it emits false without querying the drug manager.
     */
    override fun unscheduledStream(item: Item): Single<Boolean> {
        return userCanUseRemindersUseCase.observeReminderEnabled()
                .flatMap { remindersEnabled ->
                    if (remindersEnabled) hasReminderFor(item) else Single.fromCallable { false }
                }
    }
}
