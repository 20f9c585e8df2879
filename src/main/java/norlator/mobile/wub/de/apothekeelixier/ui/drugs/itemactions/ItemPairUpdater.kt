/*
 * Persists two items together through DrugManager and reports only whether both updates worked.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions

import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class ItemPairUpdater @Inject constructor(
    private val drugManager: DrugManager
) {

    fun updateItems(from: Item, to: Item): Completable {
        // merge subscribes to both updates. ignoreElements drops their results, so the Completable
        // completes once both succeed and errors if either one fails.
        return Single.merge(drugManager.updateItem(from), drugManager.updateItem(to))
            .ignoreElements()
    }
}
