/*
 * Emits all stored interaction entries, fetched through the manager's getAll and passed through
 * ioMain.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries

import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.business.InteractionManager
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionEntry
import io.reactivex.Single

class InteractionLister (
    private val interactionManager: InteractionManager
) {

    fun getAllInteractions(): Single<List<InteractionEntry>> {
        return interactionManager.getAll().ioMain()
    }
}
