/*
 * Returns the leaflet history entry for an item, creating it if needed. It uses
 * LeafletHistoryFinder first. When the finder reports the `null` placeholder, it saves a new entry
 * for the item, runs TrimLeafletHistory, and then emits the new entry. An existing entry is passed
 * through as it is.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.leaflets.business.LeafletsHistoryManager
import norlator.mobile.wub.de.apothekeelixier.modules.leaflets.domain.LeafletHistory
import io.reactivex.Single
import javax.inject.Inject

class LeafletHistorySaver @Inject constructor(
    private val trimLeafletHistoryItemsUseCase: TrimLeafletHistory,
    private val findLeafletHistoryUseCase: LeafletHistoryFinder,
    private val leafletsHistoryManager: LeafletsHistoryManager
) {

    fun findOrCreateHistory(toSave: Item): Single<LeafletHistory> {
        return findLeafletHistoryUseCase.findHistory(toSave)
            .flatMap {
                // No history entry yet: store a new one, then trim the old entries
                if (it == LeafletHistory.`null`) {
                    val newHistoryItem = LeafletHistory()
                    newHistoryItem.item = toSave
                    // The steps run in order: save, then trim, then emit. If the trim fails, the
                    // Single errors even though the new entry has already been saved.
                    leafletsHistoryManager.save(newHistoryItem)
                        .andThen(trimLeafletHistoryItemsUseCase.deleteOldHistory())
                        .andThen(
                            Single.just(newHistoryItem)
                        )
                } else {
                    // When an entry already exists, no save and no trim happen.
                    Single.just(it)
                }
            }
    }
}
