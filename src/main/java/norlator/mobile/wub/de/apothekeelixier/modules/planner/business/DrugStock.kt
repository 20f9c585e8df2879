/*
 * Tracks the remaining amount per pzn from an inventory snapshot and lowers it as doses are
 * planned, reporting each new level through a callback.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner.business

import norlator.mobile.wub.de.apothekeelixier.modules.druginventory.domain.DrugInventoryItem

class DrugStock(inventory: Collection<DrugInventoryItem>) {

    /**
     * If two items share a pzn, the later item's amount is the one kept.
     */
    private val availableAmounts = inventory.map { it.pzn to it.availableAmount }.toMap(mutableMapOf<String?, Double>())

    private fun getAvailableAmount(pzn: String): Double = availableAmounts[pzn]?:0.0

    fun consume(pzn: String, dose: Double, afterDecrease: (pzn: String, value: Double) -> Unit){
        val current = getAvailableAmount(pzn)
        if(current > 0){
            // Clamped at zero, so 2.0 in stock minus a 3.0 dose stores 0.0.
            val new = (current - dose).coerceAtLeast(0.0)
            availableAmounts[pzn] = new
        }
        // The callback runs even when nothing was deducted, so an unknown pzn still reports 0.0.
        return afterDecrease(pzn, getAvailableAmount(pzn))
    }

    /**
     * A pzn missing from the inventory and one at zero both count as out of stock.
     */
    fun hasStock(pzn: String): Boolean = availableAmounts.containsKey(pzn) && getAvailableAmount(pzn) > 0
}
