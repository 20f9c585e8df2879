/*
 * Looks up the stored item for a PZN through DrugManager and passes it to loadDrugDetails. The
 * returned Single emits whatever item that second step produces, and only after both calls finish.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions

import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import io.reactivex.Single
import javax.inject.Inject

class DrugItemLoader @Inject constructor(
    private val drugManager: DrugManager
) {
    fun loadDrugItem(pzn: String): Single<Item> {
        return drugManager
            .getItemByPzn(pzn)
            .flatMap { drugManager.loadDrugDetails(it) }
    }
}
