/*
 * Refreshes the drug inside an interaction item through DrugInfoRefresher and emits that same
 * interaction item, now holding the refreshed drug.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionItem
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.DrugInfoRefresher
import io.reactivex.Single

class ReloadInteractionItemUseCase(
    private val reloadDrugItemFromNetworkUseCase: DrugInfoRefresher
) : IoMainSingle<InteractionItem, InteractionItem> {
    override fun unscheduledStream(interactionItem: InteractionItem): Single<InteractionItem> {
        // The !! throws when the item has no drug, and apply changes the passed object itself, so
        // any holder of it sees the new drug.
        return reloadDrugItemFromNetworkUseCase.unscheduledStream(interactionItem.item!!).map {
            interactionItem.apply {
                item = it
            }
        }
    }
}
