/*
 * Describes leaflet history access as reactive calls. Callers can list all entries, fetch the
 * entry for a drug Item, and save or delete entries. Alongside this sits a single pending drug
 * Item, which savePendingDrugItem sets and getPendingDrugItem hands back.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.leaflets.business

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.leaflets.domain.LeafletHistory

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface LeafletsHistoryManager {

    fun getAll(): Single<List<LeafletHistory>>
    fun getFor(item: Item): Single<LeafletHistory>
    fun save(leaflet: LeafletHistory): Completable
    fun delete(leaflet: LeafletHistory): Completable
    fun getPendingDrugItem(): Maybe<Item>
    fun savePendingDrugItem(drugItem: Item)

}
