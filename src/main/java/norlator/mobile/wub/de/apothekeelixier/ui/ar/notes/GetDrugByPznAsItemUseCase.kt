/*
 * Runs the PZN search and wraps the drug it finds in an Item of type DRUG.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar.notes

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.ui.commons.search.SearchDrugByPznUseCase
import io.reactivex.Single

class GetDrugByPznAsItemUseCase(
        private val searchDrugByPznUseCase: SearchDrugByPznUseCase
) : IoMainSingle<Item, String> {

    /**
     * Search errors pass through here; ParseCsvToFoundItemsUseCase and
     * CreateItemFromMedPlanItemUseCase turn them into Item.NULL_ITEM.
     */
    override fun unscheduledStream(pzn: String): Single<Item> =
        searchDrugByPznUseCase.unscheduledStream(pzn)
                .map { drugByPzn -> Item(itemType = Item.ItemType.DRUG, drug = drugByPzn) }
}
