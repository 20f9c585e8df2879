/*
 * Hands out the pending drug item kept by the leaflets history manager, with the manager's own
 * return type.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions

import norlator.mobile.wub.de.apothekeelixier.modules.leaflets.business.LeafletsHistoryManager

class PendingDrugItemProvider(private val leafletsHistoryManager: LeafletsHistoryManager) {

    fun loadPendingDrugItem() = leafletsHistoryManager.getPendingDrugItem()
}
