/*
 * Wraps DrugInventoryRepository to change stock, remove, save and look up entries by PZN, and logs
 * the new amount after each stock change.
 */
package norlator.mobile.wub.de.apothekeelixier.drugfilter

import norlator.mobile.wub.de.apothekeelixier.inventorystore.DrugInventoryRepository
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.druginventory.domain.DrugInventoryItem

import io.reactivex.Completable
import io.reactivex.Single

class DrugInventoryService(
    private val drugInventoryRepository: DrugInventoryRepository
) {

    fun incrementAmount(pzn: String, amount: Double) = drugInventoryRepository.addAmount(pzn, amount)
        .doOnSuccess(InventoryAmountLogger(pzn))
    /**
     * A decrement is an increment by the negated amount: a dosage of 2.0 adds -2.0, and the amount
     * logger runs as well.
     */
    fun decrementAmount(pzn: String, amount: Double) = incrementAmount(pzn, amount.unaryMinus())

    /**
     * The type check runs as a callable, so a non-DRUG item ends the Completable with an error and
     * nothing is deleted.
     */
    fun removeItem(item: Item): Completable = Single.fromCallable(DrugItemTypeCheck(item))
        .flatMapCompletable {
            item.drug?.pzn?.let { drugInventoryRepository.deleteByPzn(it) }
        }

    fun saveItem(item: DrugInventoryItem) = drugInventoryRepository.save(item).ignoreElement()

    fun findByPzn(pzn: String) = drugInventoryRepository.getByPzn(pzn)
}
