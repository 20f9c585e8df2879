/*
 * Chains three steps: downloads fresh drug info for the item, saves a copy of the item holding
 * that drug, then loads drug data by the saved item's id.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import io.reactivex.Single

class DrugInfoRefresher(private val downloadNewDrugInfoUseCase: ItemDrugLookup,
                        private val updateDrugInItemUseCase: UpdateItem,
                        private val loadDrugDataByIdUseCase: LoadDrugDataById) :
        IoMainSingle<Item, Item> {

    override fun unscheduledStream(item: Item): Single<Item> {
        return downloadNewDrugInfoUseCase.unscheduledStream(item)
                .flatMap { refreshedDrug -> updateDrugInItemUseCase.unscheduledStream(item.copy(drug = refreshedDrug)) }
                .flatMap { updatedItem -> loadDrugDataByIdUseCase.start(updatedItem._id!!) }
    }
}
