/*
 * Clears the favourite flag on each given item and saves it through DrugManager. It completes once
 * every update has finished.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions

import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Mark items as unfavourite in the DB
 */
class UnfavouriteItems(private val drugManager: DrugManager) {

    fun unfavouriteItems(items: List<Item>): Completable =
        Observable.fromIterable(items)
            .flatMap {
                // This mutates the caller's Item objects in place. flatMap starts each update
                // without waiting for the previous one, and an empty list completes immediately.
                it.favorite = false
                drugManager.updateItem(it).toObservable()
            }
            .ignoreElements()
}
