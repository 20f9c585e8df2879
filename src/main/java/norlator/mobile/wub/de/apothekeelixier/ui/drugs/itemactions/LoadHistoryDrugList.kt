/*
 * Turns the leaflets history into DrugListItem models. It sorts the history entries, keeps only
 * their items, loads the drug details and then converts the result into list models.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.DrugDetailsLoader
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.DrugListItem
import norlator.mobile.wub.de.apothekeelixier.modules.leaflets.business.LeafletsHistoryManager
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminderlist.DrugListLoader
import io.reactivex.Single

/**
 * Returns the items of the leaflets history, newest first, as DrugListItem items
 * NB: List is history and thus not sorted alphabetically.
 */
class LoadHistoryDrugList(
    private val leafletsHistoryManager: LeafletsHistoryManager,
    private val itemToDrugListModelUseCase: DrugListLoader,
    private val loadDrugDetailsFromItemsListUseCase: DrugDetailsLoader
) {

    fun loadHistoryDrugs(): Single<List<DrugListItem>> {
        return leafletsHistoryManager.getAll()
            .map { history ->
                history.sortedByDescending { it.id }
                    .mapNotNull { it.item }
            }
            .flatMap { loadDrugDetailsFromItemsListUseCase.loadDrugDetailsForItems(it) }
            .flatMap { itemToDrugListModelUseCase.loadDrugListItems(it) }
    }

}
