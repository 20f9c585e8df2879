/*
 * Mapping function that pairs each drug item it receives with the inventory entry given at
 * construction, so one inventory result can be joined to a later item lookup.
 */
package norlator.mobile.wub.de.apothekeelixier.drugfilter

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.druginventory.domain.DrugInventoryItem

import io.reactivex.functions.Function

internal class InventoryPairMapper constructor(private val drugInventoryItem: DrugInventoryItem) : Function<Item, Pair<Item, DrugInventoryItem>> {
    override fun apply(drugPackage: Item) = Pair(drugPackage, drugInventoryItem)
}
