/*
 * Deletes an entry by id and then emits the full list of remaining entries.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries

import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.business.InteractionManager
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionEntry
import io.reactivex.Single

class InteractionDeleter (
    private val interactionManager: InteractionManager
) {

    fun deleteInteraction(idToDelete: Long): Single<List<InteractionEntry>> {
        // andThen starts getAll only after the delete completes, so the list no longer holds the
        // deleted entry. A failed delete ends the stream with that error and no list.
        val stream = interactionManager.deleteInteractionWithId(idToDelete).andThen(interactionManager.getAll())
        return stream.ioMain()
    }
}
