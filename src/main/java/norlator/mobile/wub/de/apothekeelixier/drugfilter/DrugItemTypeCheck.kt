/*
 * Callable that throws IllegalArgumentException unless the item's type is DRUG, so inventory
 * removal can be gated inside a reactive chain.
 */
package norlator.mobile.wub.de.apothekeelixier.drugfilter

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item

import java.util.concurrent.Callable

internal class DrugItemTypeCheck(private val item: Item) : Callable<Unit> {
    @Throws(IllegalArgumentException::class)
    fun ensurePznBased() {
        require(item.itemType == Item.ItemType.DRUG) { "Drug is not PZN based" }
    }

    override fun call() {
        ensurePznBased()
    }
}
