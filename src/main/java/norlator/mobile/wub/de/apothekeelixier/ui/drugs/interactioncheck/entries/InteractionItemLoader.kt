/*
 * Fetches one interaction warning again, using the entry id, warning type and list position that
 * InteractionDetailsBuilder stored in its header rows. The entry is loaded anew on every call. The
 * chosen warning is wrapped in the matching InteractionWarning subtype before ioMain is applied.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries

import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.business.InteractionManager
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionDetailsHeader.InteractionType
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionDetailsHeader.InteractionType.DOUBLE_THERAPY
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionDetailsHeader.InteractionType.SEVERITY1
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionDetailsHeader.InteractionType.SEVERITY2
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionWarning
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionWarning.DuplicateTherapy
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionWarning.WarningSeverity1
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionWarning.WarningSeverity2
import io.reactivex.Single

class InteractionItemLoader(private val interactionManager: InteractionManager) {

    fun loadItem(id: Long, type: InteractionType, position: Int): Single<InteractionWarning> {
        return interactionManager.getInteractionEntryWithId(id)
            .map {
                // The when is an expression, so any new InteractionType needs a branch here before
                // this compiles.
                when (type) {
                    // position must be a valid index into the list for that type. An out-of-range
                    // index or a null interaction throws inside map and reaches the subscriber as
                    // an error. Example: the third severity2 header has position 2 and yields
                    // WarningSeverity2(severity2[2]).
                    SEVERITY1 -> WarningSeverity1(it.interaction!!.severity1[position])
                    SEVERITY2 -> WarningSeverity2(it.interaction!!.severity2[position])
                    DOUBLE_THERAPY -> DuplicateTherapy(it.interaction!!.duplicateTreatments[position])
                }
            }
            .ioMain()
    }
}
