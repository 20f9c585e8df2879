/*
 * Builds the favourites list. It fetches the favourite items from DrugManager, loads their drug
 * details, sorts them and converts them to DrugListItem models. Each step is chained as a Single,
 * so a failure at any stage ends the whole chain with that error.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.DrugDetailsLoader
import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.DrugListItem
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminderlist.DrugListLoader
import io.reactivex.Single

class LoadFavouriteDrugList(
        private val drugManager: DrugManager,
        private val loadDrugDetailsFromItemsListUseCase: DrugDetailsLoader,
        private val itemToDrugListModelUseCase: DrugListLoader
) {

    fun loadFavouriteDrugs(): Single<List<DrugListItem>> {
        return drugManager.favouriteItems
                .flatMap { loadDrugDetailsFromItemsListUseCase.loadDrugDetailsForItems(it) }
                .map { items ->
                    items.sortedBy { it.order }
                }
                .flatMap { itemToDrugListModelUseCase.loadDrugListItems(it) }
    }
}
