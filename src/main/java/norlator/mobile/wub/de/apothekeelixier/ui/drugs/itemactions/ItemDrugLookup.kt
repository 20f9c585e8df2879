/*
 * Looks up a Drug for an Item through the PZN search use case. It exposes only the unscheduled
 * stream that its IoMainSingle contract requires, using the PZN of the item's drug as the search
 * key.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Drug
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.ui.commons.search.SearchDrugByPznUseCase
import io.reactivex.Single
import javax.inject.Inject

class ItemDrugLookup @Inject constructor(
    private val searchDrugByPznUseCase: SearchDrugByPznUseCase
) : IoMainSingle<Drug, Item> {
    override fun unscheduledStream(item: Item): Single<Drug> {
        // Both item.drug and its pzn must be non-null. Otherwise `!!` throws here, when the method
        // is called, before any Single exists.
        return searchDrugByPznUseCase.unscheduledStream(item.drug!!.pzn!!)
    }
}
