/*
 * One of three warning kinds: severity 1 or severity 2, each wrapping an interaction, or duplicate
 * therapy wrapping a duplicate treatment.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models

import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.DuplicateTreatment
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.Interaction

sealed class InteractionWarning {
    data class WarningSeverity1(val interaction: Interaction) : InteractionWarning()
    data class WarningSeverity2(val interaction: Interaction) : InteractionWarning()
    data class DuplicateTherapy(val duplicateTreatment: DuplicateTreatment) : InteractionWarning()
}
