/*
 * Updates drug inventory after a reminder change. For drug items, a positive available amount is
 * saved and zero or less deletes the inventory entry. Any other item type completes without work.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.ReminderUpdate
import io.reactivex.Completable

class ReminderDrugInventoryUpdater(
    private val saveDrugInventoryUseCase: SaveDrugInventoryItemUseCase,
    private val deleteDrugInventoryUseCase: DrugInventoryItemUnscheduleUseCase,
) : IoMainCompletable<ReminderUpdate> {

    override fun unscheduledStream(update: ReminderUpdate): Completable =
    when(update.item.itemType) {
        Item.ItemType.DRUG ->
            if (update.availableAmount > 0)
                // A null drug or PZN is passed on as an empty string rather than skipped.
                saveDrugInventoryUseCase.start(update.item.drug?.pzn ?: "", update.availableAmount)
            else
                deleteDrugInventoryUseCase.start(update.item)
        else -> Completable.complete()
    }
}
