/*
 * Adapts the manager's update of an interaction entry to the IoMainCompletable interface, which
 * takes the entry as its parameter.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.business.InteractionManager
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionEntry
import io.reactivex.Completable

class InteractionUpdateCompletable (
    private val interactionManager: InteractionManager
) : IoMainCompletable<InteractionEntry> {

    /**
     * Returns the update stream as it is, with no scheduling added in this method.
     */
    override fun unscheduledStream(param: InteractionEntry): Completable {
        return interactionManager.update(param)
    }
}
