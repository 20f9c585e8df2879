/*
 * Sets the favorite flag on the given item and saves it through the drug manager, completing once
 * the save succeeds.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions

import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import io.reactivex.Completable

class ItemFavoriteUpdater(private val drugManager: DrugManager) {

    fun updateFavorite(item: Item, favorite: Boolean): Completable {
        // This changes the caller's item even if saving fails.
        item.favorite = favorite
        return drugManager.updateItem(item)
            .ignoreElement()
    }
}
