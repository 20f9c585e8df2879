/*
 * Builds one-line, pipe-separated detail strings for a drug, or for an item that wraps a drug.
 * Whether the drug has a vendor name, and whether it has several packages, decide which of four
 * layouts is used. The item variant gives an empty string for every item that is not a drug.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.display

import android.content.Context
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Drug
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item.ItemType.DRUG
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item.ItemType.FREETEXT
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item.ItemType.PHOTO

/**
 * Формирует строки с подробностями о drug или item
 */
class DrugDetailsFormatter(context: Context) {

    fun formatDrugInfo(drug: Drug): String {
        return when {
            // With a single package and a vendor, the result looks like "20 g | Vendor | PZN 123".
            // Package size and unit are left out whenever the drug has several packages.
            drug.vendorName != null && !drug.details.hasMultiplePackages -> {
                "${drug.packageSize} ${drug.packageUnit} | ${drug.vendorName} | PZN ${drug.pzn}"
            }
            drug.vendorName == null && !drug.details.hasMultiplePackages -> {
                "${drug.packageSize} ${drug.packageUnit} | PZN ${drug.pzn}"
            }
            // With several packages, only the vendor and PZN remain; the else branch covers
            // several packages with no vendor and shows just the PZN.
            drug.vendorName != null && drug.details.hasMultiplePackages -> {
                "${drug.vendorName} | PZN ${drug.pzn}"
            }
            else -> {
                "PZN ${drug.pzn}"
            }
        }
    }

    fun formatItemInfo(item: Item): String = when (item.itemType) {

        // A null item type is treated the same as free text.
        FREETEXT, null -> ""

        PHOTO -> ""

        // A drug item with no drug attached also yields an empty string.
        DRUG -> item.drug?.let { formatDrugInfo(it) } ?: ""
    }

}
