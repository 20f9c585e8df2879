/*
 * Replaces the item's photo and free text in place, then saves the item and reports only
 * completion or error.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions

import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Photo
import io.reactivex.Completable

class ItemPhotoAndTextUpdater(private val drugManager: DrugManager) {

    fun updatePhotoAndFreeText(item: Item, newPhoto: Photo, newFreeText: String): Completable {
        item.setPhoto(newPhoto)
        item.freetext = newFreeText
        // Both fields are set before the one save, so a single update writes them together.
        return drugManager.updateItem(item)
            .ignoreElement()
    }
}
