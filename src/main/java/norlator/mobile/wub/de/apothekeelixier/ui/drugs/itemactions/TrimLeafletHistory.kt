/*
 * Caps the leaflets history size. It reads every entry and deletes all entries past the first 15
 * with a single deleteAll call.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions

import norlator.mobile.wub.de.apothekeelixier.modules.leaflets.business.LeafletsHistoryManager
import io.reactivex.Completable

/**
 * Only keep 15 leaflet history items
 */
class TrimLeafletHistory(private val leafletsHistoryManager: LeafletsHistoryManager,
                         private val deleteLeafletHistoryItemsUseCase: LeafletHistoryDeleter
) {

    fun deleteOldHistory(): Completable {
        return leafletsHistoryManager.getAll()
        .flatMapCompletable { history ->
            val leafletsOutOfLimit = history.size - 15

            if (leafletsOutOfLimit > 0) {
                deleteLeafletHistoryItemsUseCase.deleteAll(history.takeLast(leafletsOutOfLimit))
            } else {
                Completable.complete()
            }
        }
    }
}
