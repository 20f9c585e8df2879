/*
 * States the interaction details screen can take: an updated item list, the same kind of list in
 * edit mode, empty, a name update carrying the entry, a reset, an add/remove drug error carrying
 * items, or MaxFamsReached with an optional message.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionEntry

sealed class InteractionDetailsState {
    data class InteractionDetailsUpdated(val modelList: List<InteractionDetailsItem>) :
        InteractionDetailsState()

    data class InteractionDetailsEditMode(val modelList: List<InteractionDetailsItem>) :
        InteractionDetailsState()

    object EmptyState : InteractionDetailsState()

    data class InteractionNameUpdate(val entry: InteractionEntry) : InteractionDetailsState()

    object ResetState : InteractionDetailsState()

    data class OnAddRemoveDrugError(val list: List<Item>) : InteractionDetailsState()
    data class MaxFamsReached(val errorString: String?) : InteractionDetailsState()
}
