/*
 * Loads an entry by id, saves a copy that carries the new name, and emits that copy.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries

import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.business.InteractionManager
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionEntry
import io.reactivex.Single

class InteractionRenamer (
    private val interactionManager: InteractionManager
) {

    fun renameEntry(entryId: Long, newName: String): Single<InteractionEntry> {
        val stream = interactionManager.getInteractionEntryWithId(entryId).flatMap {
            // Only the name changes and the loaded entry is left as it was. The interaction data
            // is not refreshed, because the items are not touched.
            val copy = it.copy(name = newName)
            interactionManager.update(copy).toSingle { copy }
        }
        return stream.ioMain()
    }
}
