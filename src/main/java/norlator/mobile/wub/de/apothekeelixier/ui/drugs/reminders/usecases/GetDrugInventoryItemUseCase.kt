/*
 * Looks up a drug inventory item by its pzn string, passing it straight to
 * DrugInventoryService.findByPzn and returning that Single unchanged.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases

import norlator.mobile.wub.de.apothekeelixier.drugfilter.DrugInventoryService
import norlator.mobile.wub.de.apothekeelixier.modules.druginventory.domain.DrugInventoryItem
import io.reactivex.Single

class GetDrugInventoryItemUseCase constructor(private val drugInventoryManager: DrugInventoryService) {
  fun getDrugInventoryItem(pzn: String): Single<DrugInventoryItem> {
    return drugInventoryManager.findByPzn(pzn)
  }
}
