/*
 * Writes new free text into the given item and saves it, reporting only the save's success or
 * failure as a Completable.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions

import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import io.reactivex.Completable

class ItemFreeTextUpdater(private val drugManager: DrugManager) {

    fun updateFreeText(item: Item, newFreeText: String): Completable {
        item.freetext = newFreeText
        return drugManager.updateItem(item)
            .ignoreElement()
    }
}
