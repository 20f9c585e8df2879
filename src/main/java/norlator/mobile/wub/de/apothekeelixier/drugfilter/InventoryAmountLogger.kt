/*
 * Consumer that writes a verbose log line with the PZN and the available amount after an inventory
 * change, for decrements as well as increments.
 */
package norlator.mobile.wub.de.apothekeelixier.drugfilter

import norlator.mobile.wub.de.apothekeelixier.modules.druginventory.domain.DrugInventoryItem
import norlator.mobile.wub.de.apothekeelixier.utils.Logger

import io.reactivex.functions.Consumer

internal class InventoryAmountLogger(private val pzn: String) : Consumer<DrugInventoryItem> {
    override fun accept(it: DrugInventoryItem) {
        Logger.logVerbose("Incrementing inventory for PZN=$pzn amount after change =" + it.availableAmount)
    }
}
