/*
 * Gives a short size line for an item: the "for who" text of a free-text note, or the package size
 * and unit of a drug. Photos, drug items without a drug, and items with no type all give an empty
 * string.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.display

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item.ItemType
import norlator.mobile.wub.de.apothekeelixier.persistence.noteContent

class ItemSizeFormatter {
    fun formatSize(item: Item): String {
        // The elvis return leaves early with an empty string when the type is null.
        return when (item.itemType ?: return "") {

            ItemType.FREETEXT -> item.noteContent.forWho ?: ""

            ItemType.PHOTO -> ""

            ItemType.DRUG -> {
                // trim removes the joining space when one part is empty; for example, size "20"
                // with an empty unit gives "20".
                item.drug?.let {
                    "${it.packageSize} ${it.packageUnit}".trim()
                } ?: ""
            }
        }
    }

}
