/*
 * Loads drug details for every item in a list.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import io.reactivex.Observable
import io.reactivex.Single

class DrugDetailsLoader(private val drugManager: DrugManager) {

    /**
     * flatMapSingle merges the loads, so the output follows completion order, not input order, and
     * one failing load fails the whole list.
     */
    fun loadDrugDetailsForItems(list: List<Item>): Single<List<Item>> =
        Observable.fromIterable(list)
            .flatMapSingle {
                drugManager.loadDrugDetails(it)
            }
            .toList()

}
