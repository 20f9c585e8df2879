/*
 * Removes items from favourites and cleans up after them. Each call to removeFavourites builds
 * three Completables: unfavouriting, deleting reminders, and clearing the pending reminder. They
 * are joined with concatWith, so each starts only after the previous one completes, and an error
 * stops the rest.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.DeleteRemindersUseCase
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.GetPendingReminderItemUseCase
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.SavePendingReminderItemUseCase
import io.reactivex.Completable

/**
 * 1. Remove items from favorites
 * 2. Delete their reminders
 * 3. If any of them were meant to be shown as reminders, dismiss the reminders
 */
class RemoveFavouriteItemsAndReminders(
        private val unfavouriteItemsUseCase: UnfavouriteItems,
        private val deleteRemindersUseCase: DeleteRemindersUseCase,
        private val getPendingReminderItemUseCase: GetPendingReminderItemUseCase,
        private val saveItemAsPendingReminderUseCase: SavePendingReminderItemUseCase) {

    fun removeFavourites(items: List<Item>): Completable {
        // getPendingReminderItem() is called when removeFavourites is invoked, but its stream is
        // only subscribed after the reminders have been deleted.
        val pendingDeletion = getPendingReminderItemUseCase.getPendingReminderItem()
            .flatMapCompletable { reminderItem ->
                if (items.contains(reminderItem)) {
                    // This overwrites the pending reminder with Item.NULL_ITEM rather than
                    // deleting it.
                    saveItemAsPendingReminderUseCase.savePendingReminderItem(Item.NULL_ITEM)
                } else {
                    Completable.complete()
                }
            }

        return unfavouriteItemsUseCase.unfavouriteItems(items)
                .concatWith(deleteRemindersUseCase.deleteReminders(items))
                .concatWith(pendingDeletion)
    }
}
