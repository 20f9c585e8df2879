/*
 * Looks up a stored item by its id, then loads that item's drug details, and emits the result as
 * one stream.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item

class LoadDrugDataById(private val drugManager: DrugManager) : IoMainSingle<Item, Long> {

    /**
     * If getItem fails, loadDrugDetails is never called and the error is passed on.
     */
    override fun unscheduledStream(id: Long) =
        drugManager.getItem(id).flatMap { drugManager.loadDrugDetails(it) }

}
