/*
 * Outcome of creating an interaction entry: the created entry, a network error carrying an item
 * list, or MaxFamsReached with an optional message.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionEntry

sealed class InteractionCreateResult {
    data class InteractionCreated(val interactionEntry: InteractionEntry) : InteractionCreateResult()

    data class NetworkError(val list: List<Item>) : InteractionCreateResult()

    data class MaxFamsReached(val errorString: String?) : InteractionCreateResult()
}
