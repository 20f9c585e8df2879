/*
 * Looks up a drug by pzn and stores it, wrapped in a fresh Item, as a pending item in the leaflets
 * history.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar.notes

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.leaflets.business.LeafletsHistoryManager
import norlator.mobile.wub.de.apothekeelixier.ui.commons.search.SearchDrugByPznUseCase
import io.reactivex.Completable

class PendingDrugSaver(private val searchDrugByPznUseCase: SearchDrugByPznUseCase,
                       private val leafletsHistoryManager: LeafletsHistoryManager) {

    fun saveDrugByPzn(pzn: String) = searchDrugByPznUseCase.unscheduledStream(pzn)
            .flatMapCompletable { barcodeDrug ->
                leafletsHistoryManager.savePendingDrugItem(Item().apply { drug = barcodeDrug })
                // Completes right after the save call returns; a failed lookup ends the
                // Completable with that error instead.
                Completable.complete()
            }

}
