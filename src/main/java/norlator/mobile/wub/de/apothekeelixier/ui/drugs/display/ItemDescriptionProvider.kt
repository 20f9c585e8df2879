/*
 * Returns the comments of an item's note content, or an empty string when there are none.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.display

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.persistence.noteContent

class ItemDescriptionProvider {

    fun getDescription(item: Item) = item.noteContent.comments ?: ""

}
