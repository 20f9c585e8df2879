/*
 * Deletes every given leaflet history entry through LeafletsHistoryManager. It completes only
 * after every delete completes.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions

import norlator.mobile.wub.de.apothekeelixier.modules.leaflets.business.LeafletsHistoryManager
import norlator.mobile.wub.de.apothekeelixier.modules.leaflets.domain.LeafletHistory
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class LeafletHistoryDeleter @Inject constructor(
    private val leafletsHistoryManager: LeafletsHistoryManager
) {
    fun deleteAll(items: List<LeafletHistory>): Completable {
        // An empty list completes at once. An error from any single delete fails the whole
        // Completable.
        return Observable.fromIterable(items)
            .flatMapCompletable { leafletsHistoryManager.delete(it) }
    }
}
