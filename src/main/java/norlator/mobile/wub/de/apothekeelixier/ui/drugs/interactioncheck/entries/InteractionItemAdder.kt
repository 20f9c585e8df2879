/*
 * Loads an entry by id, appends the given drugs to it, refreshes its interaction data and saves
 * it, then emits the changed entry.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries

import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.business.InteractionManager
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionEntry
import io.reactivex.Single

class InteractionItemAdder (
    private val interactionManager: InteractionManager
) {

    fun addItems(entryId: Long, drugs: List<Item>): Single<InteractionEntry> {
        val stream = interactionManager.getInteractionEntryWithId(entryId)
            .flatMap { currentEntry ->
                drugs.forEach {
                    // Items are added to the loaded entry in place, in list order. An empty list
                    // leaves the items unchanged, but the entry is still refreshed and saved.
                    currentEntry.addItem(it)
                }
                interactionManager.updateInteractionsData(currentEntry).flatMap {
                    // The value emitted by updateInteractionsData is not used. currentEntry, which
                    // holds the added items, is what gets saved and emitted.
                    interactionManager.update(currentEntry).toSingle { currentEntry }
                }
            }
        return stream.ioMain()
    }
}
