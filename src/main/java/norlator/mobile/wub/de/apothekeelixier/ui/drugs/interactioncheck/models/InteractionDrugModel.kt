/*
 * Drug row for the details list, wrapping an item with deletion and edit-mode flags.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item

data class InteractionDrugModel(
    val item: Item,
    val markedForDeletion: Boolean,
    val isInEditMode: Boolean
) : InteractionDetailsItem {
    /**
     * Throws if the item's drug is null.
     */
    val drugName: String
        get() = item.drug!!.name

    val isBlocked: Boolean
        get() = item.isBlockedFromOrder
}
