/*
 * Saves an inventory entry by building a DrugInventoryItem from a pzn and an amount and passing it
 * to DrugInventoryService.saveItem.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable2
import norlator.mobile.wub.de.apothekeelixier.modules.druginventory.domain.DrugInventoryItem
import norlator.mobile.wub.de.apothekeelixier.drugfilter.DrugInventoryService

import io.reactivex.Completable

class SaveDrugInventoryItemUseCase(private val drugInventoryManager: DrugInventoryService) : IoMainCompletable2<String, Double> {

  /**
   * The pzn goes first and the amount second. No check happens here, so zero or negative amounts
   * pass through.
   */
  override fun unscheduledStream(pzn: String, aAmount: Double): Completable {
    return drugInventoryManager.saveItem(DrugInventoryItem(pzn, aAmount))
  }

}
