/*
 * Loads one stored interaction entry by id through InteractionManager and exposes it as the
 * IoMainSingle stream that LoadInteractionWithDetails builds on.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.business.InteractionManager
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionEntry
import io.reactivex.Single

class InteractionEntryLoader(private val interactionManager: InteractionManager) : IoMainSingle<InteractionEntry, Long> {

    /**
     * The manager's stream is returned without mapping or error handling.
     */
    override fun unscheduledStream(treatmentId: Long): Single<InteractionEntry> {
        return interactionManager.getInteractionEntryWithId(treatmentId)
    }
}
