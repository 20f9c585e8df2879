/*
 * Deletes the leaflet history entries that belong to a list of items. It finds each item's
 * history, drops the `null` placeholder results, and hands any real entries to
 * LeafletHistoryDeleter in a single call.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.leaflets.domain.LeafletHistory
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class LeafletHistoryCleaner @Inject constructor(
    private val findLeafletHistoryUseCase: LeafletHistoryFinder,
    private val deleteLeafletHistoryItemsUseCase: LeafletHistoryDeleter
) {

    fun deleteHistoryFor(items: List<Item>): Completable {
        // The histories may arrive in any order, because all of them are gathered into one list
        // before deletion.
        return Observable.fromIterable(items)
            .flatMap { findLeafletHistoryUseCase.findHistory(it).toObservable() }
            .filter { it != LeafletHistory.`null` }
            .toList()
            .filter { it.isNotEmpty() }
            .flatMapCompletable { deleteLeafletHistoryItemsUseCase.deleteAll(it) }
    }
}
