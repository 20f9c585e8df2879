/*
 * Loads an entry by id, removes the given items and refreshes its interaction data. It then saves
 * the entry, or deletes it when no items are left, and emits the changed entry in both cases.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries

import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.business.InteractionManager
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionEntry
import io.reactivex.Single

class InteractionItemRemover(
    private val interactionManager: InteractionManager
) {

    fun removeItems(entryId: Long, list: List<Item>): Single<InteractionEntry> {
        val stream = interactionManager.getInteractionEntryWithId(entryId)
            .flatMap { currentEntry ->
                list.forEach {
                    currentEntry.removeItem(it)
                }
                interactionManager.updateInteractionsData(currentEntry).flatMap {
                    // An entry without items is deleted instead of being saved
                    val updateCompletable =
                        if (currentEntry.items.isNotEmpty()) interactionManager.update(currentEntry)
                        else interactionManager.deleteInteractionWithId(entryId)
                    // The entry is emitted even after deletion. For example, removing both items
                    // of a two-item entry deletes it and emits an entry whose items list is empty,
                    // which tells the caller the entry is gone.
                    updateCompletable.toSingle { currentEntry }
                }
            }
        return stream.ioMain()
    }
}
