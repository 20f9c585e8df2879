/*
 * Creates a new interaction entry from the chosen items, stamped with the current date. When the
 * entry holds two or more items, its interaction data is fetched, and the updated entry is saved
 * and then emitted. Otherwise the created entry is emitted as it is. The stream goes through
 * ioMain before it is returned.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries

import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.business.InteractionManager
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionEntry
import io.reactivex.Single
import java.util.Date

class InteractionCreator (
    private val interactionManager: InteractionManager
) {

    fun createInteraction(items: List<Item>): Single<InteractionEntry> {
        val stream = interactionManager.createInteractionEntry(Date(), items)
            .flatMap { interactionEntry ->
                // Interactions are only looked up once there are at least two items
                if (interactionEntry.items.size > 1) {
                    // The entry returned by updateInteractionsData, not the original, is saved and
                    // is emitted once update completes.
                    interactionManager.updateInteractionsData(interactionEntry).flatMap { updatedEntry ->
                        interactionManager.update(updatedEntry).toSingle { updatedEntry }
                    }
                } else {
                    Single.just(interactionEntry)
                }
            }
        return stream.ioMain()
    }
}
