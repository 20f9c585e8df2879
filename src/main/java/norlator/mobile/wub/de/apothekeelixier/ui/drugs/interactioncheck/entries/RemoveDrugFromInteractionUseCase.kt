/*
 * Removes one drug from a stored interaction entry. The entry is loaded by id, the drug is removed
 * from it in memory, and the edited entry is passed to updateInteractionsData. The entry is then
 * saved, or deleted once empty. The emitted value is that edited entry even after deletion, so an
 * empty items list tells callers the entry is gone.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries

import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.business.InteractionManager
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionEntry
import io.reactivex.Single

class RemoveDrugFromInteractionUseCase(
    private val interactionManager: InteractionManager
) {
    fun removeDrugFromInteraction(interactionId: Long, drug: Item): Single<InteractionEntry> =
        interactionManager.getInteractionEntryWithId(interactionId)
            .flatMap { currentEntry ->
                currentEntry.removeItem(drug)
                // removeItem has already changed currentEntry here, so updateInteractionsData
                // receives the list without the drug.
                interactionManager.updateInteractionsData(currentEntry)
                    .flatMap {
                        // the whole entry is deleted once its last drug is gone
                        if (currentEntry.items.isNotEmpty()) {
                            interactionManager.update(currentEntry)
                        } else {
                            interactionManager.deleteInteractionWithId(interactionId)
                        }.toSingle { currentEntry }
                    }
            }.ioMain()
}
