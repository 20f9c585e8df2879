/*
 * Loads full details for an item through DrugManager. IoMainSingle supplies the threading.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import io.reactivex.Single

class ItemDetailsLoader(
        private val drugManager: DrugManager
) : IoMainSingle<Item, Item> {

    /**
     * No transformation is added here, so errors from loadDrugDetails reach the subscriber
     * unchanged.
     */
    override fun unscheduledStream(item: Item): Single<Item> {
        return drugManager.loadDrugDetails(item)
    }
}
