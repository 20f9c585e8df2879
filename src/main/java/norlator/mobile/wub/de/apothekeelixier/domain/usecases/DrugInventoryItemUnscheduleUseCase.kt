/*
 * Removes an Item from the drug inventory through DrugInventoryService.removeItem.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.drugfilter.DrugInventoryService

import io.reactivex.Completable

class DrugInventoryItemUnscheduleUseCase(private val drugInventoryManager: DrugInventoryService) : IoMainCompletable<Item> {
  /**
   * The service's Completable is returned unchanged, and this method applies no scheduler of its
   * own.
   */
  override fun unscheduledStream(item: Item): Completable {
    return drugInventoryManager.removeItem(item)
  }

}
