/*
 * Finds the leaflet history entry for an item. For DRUG items, it first reloads the stored item by
 * its PZN through DrugItemLoader, so the lookup uses the database item rather than the passed one.
 * Any other item type is looked up directly.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.leaflets.business.LeafletsHistoryManager
import norlator.mobile.wub.de.apothekeelixier.modules.leaflets.domain.LeafletHistory
import io.reactivex.Single
import javax.inject.Inject

class LeafletHistoryFinder @Inject constructor(
    private val getDatabaseItemByPznUseCase: DrugItemLoader,
    private val leafletsHistoryManager: LeafletsHistoryManager
) {

    fun findHistory(item: Item): Single<LeafletHistory> {
        // Wrapping the work in just(item).flatMap defers it until subscription. A null drug or pzn
        // then surfaces as an error in the Single instead of a throw at call time.
        return Single.just(item)
            .flatMap {

                if (isDrug(it))
                    getDatabaseItemByPznUseCase
                        .loadDrugItem(it.drug!!.pzn!!)
                        .flatMap { leafletsHistoryManager.getFor(it) }
                else
                    leafletsHistoryManager.getFor(it)
            }
    }

    private fun isDrug(item: Item) = item.itemType == Item.ItemType.DRUG
}
