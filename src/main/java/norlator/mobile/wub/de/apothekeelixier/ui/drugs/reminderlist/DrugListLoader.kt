/*
 * Turns a list of items into list rows by loading all reminders once as a Single.
 * RemindersToPairMapper pairs the reminders with the given items. Each item is then matched to a
 * reminder and given a SelectionState. The output keeps the input item order.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminderlist

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.DrugListItem
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.isDrug
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.SelectionState
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.GetAllRemindersUseCase

import io.reactivex.Single

class DrugListLoader(
        private val getAllRemindersUseCase: GetAllRemindersUseCase
) {

    fun loadDrugListItems(items: List<Item>):Single<List<DrugListItem>> {
        return getAllRemindersUseCase
                .getAllReminders()
                .map(RemindersToPairMapper(items))
                .map {
                    val (loadedItems, reminders) = it
                    // Each item takes the first reminder whose item _id matches, or null if none
                    // does. A reminder whose item is null throws on the !! and the Single fails.
                    loadedItems.map { item ->
                        DrugListItem(
                                item,
                                reminders.firstOrNull { reminder -> reminder.item!!._id == item._id },
                                stateFor(item)
                        )
                    }
                }
    }


    private fun stateFor(item: Item): SelectionState {
        return if(item.isDrug) {
            // A drug with no drug, details or distribution state falls back to id 2, so it is
            // shown as selectable with a warning.
            val distributionStateId = item.drug?.details?.distributionState?.id ?: 2
            // For example, id 1 gives Selectable, 3 gives SelectableWithWarning(3), and 4 gives
            // NotSelectable. Items that are not drugs skip this check and are always Selectable.
            when (distributionStateId) {
                1 -> SelectionState.Selectable
                2, 3 -> SelectionState.SelectableWithWarning(distributionStateId)
                else -> SelectionState.NotSelectable
            }
        } else SelectionState.Selectable
    }
}
