/*
 * Exposes DrugManager.updateItem as an IoMainSingle, so callers get the updated item through one
 * stream.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item

class UpdateItem(private val drugManager: DrugManager) : IoMainSingle<Item, Item> {
    override fun unscheduledStream(param: Item) = drugManager.updateItem(param)
}
