/*
 * Refreshes a drug item. A stored DRUG item is reloaded with its details from the database, and
 * then DrugInfoRefresher tries a network refresh. If that refresh fails, the database copy is used
 * instead. Items without an id, or of another type, are emitted unchanged.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.commons.logError
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import io.reactivex.Single

class RefreshDrugItem(
        private val reloadDrugItemFromNetworkUseCase: DrugInfoRefresher,
        private val loadDrugDataByIdUseCase: LoadDrugDataById
) : IoMainSingle<Item, Item> {

    override fun unscheduledStream(item: Item) =
        if (item._id != null && item.itemType == Item.ItemType.DRUG) {

            // reload the item from the db and refresh it; on failure the db item is returned
            loadDrugDataByIdUseCase.unscheduledStream(item._id!!).flatMap {
                // This value is kept so the error fallback returns the database version, not the
                // caller's item.
                val localItemFromDb = it
                reloadDrugItemFromNetworkUseCase.unscheduledStream(localItemFromDb)
                    .onErrorResumeNext {
                        // Only the refresh error is swallowed here. A failure in the database load
                        // above still fails the Single.
                        logError("could not refresh drug info for ${item.drug?.name ?: ""}")
                        Single.just(localItemFromDb)
                    }
            }
        } else {
            // fromCallable emits only on subscription, and it emits the same Item instance it was
            // given.
            Single.fromCallable { item }
        }

}
