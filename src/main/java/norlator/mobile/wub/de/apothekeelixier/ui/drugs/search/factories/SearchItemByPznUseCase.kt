/*
 * Looks up a drug by PZN and wraps it in a new Item through setDrug, so callers get an Item rather
 * than a bare Drug; errors from the lookup pass through unchanged.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.factories

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.ui.commons.search.SearchDrugByPznUseCase
import io.reactivex.Single

class SearchItemByPznUseCase internal constructor(private val searchDrugByPznUseCase: SearchDrugByPznUseCase)
    : IoMainSingle<Item, String> {

    override fun unscheduledStream(param: String): Single<Item> =
            searchDrugByPznUseCase.unscheduledStream(param)
                    .map { Item().apply { setDrug(it) } }

}
