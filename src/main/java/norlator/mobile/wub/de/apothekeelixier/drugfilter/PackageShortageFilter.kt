/*
 * A predicate that flags an inventory entry as short when its remaining amount falls below a
 * fraction of the drug's package size.
 */
package norlator.mobile.wub.de.apothekeelixier.drugfilter

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.druginventory.domain.DrugInventoryItem

class PackageShortageFilter(private val threshold: Float) : (Pair<Item, DrugInventoryItem>) -> Boolean {

    override fun invoke(pair: Pair<Item, DrugInventoryItem>): Boolean {
        // Throws NullPointerException when the item has no drug.
        return if (pair.first.drug!!.isPackageCountable) {
            // With threshold 0.2 and a package size of 50, amounts below 10 count as short;
            // packages that are not countable never do.
            pair.second.availableAmount < threshold * pair.first.drug!!.getPackageSizeNumericValue()
        } else false
    }

}
