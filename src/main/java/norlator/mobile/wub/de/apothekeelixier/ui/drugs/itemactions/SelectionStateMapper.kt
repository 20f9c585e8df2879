/*
 * Assigns a selection state to each drug list entry for a search screen. Preorder screens use the
 * preorder rules and every other screen uses the distribution-state rules; each entry is copied
 * with its new state, keeping list order.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle2
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.DrugListItem
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.isDrug
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.SelectionState
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.SearchScreen
import io.reactivex.Single

class SelectionStateMapper : IoMainSingle2<List<DrugListItem>, List<DrugListItem>, SearchScreen> {

    /**
     * Non-drug items are always selectable; a drug is selectable only when its details report
     * isInDistribution as true, so a missing drug or missing details make it not selectable.
     */
    private fun preorderSelectionState(item: Item) = when {
        !item.isDrug -> SelectionState.Selectable
        item.drug == null -> SelectionState.NotSelectable
        item.drug?.details?.isInDistribution != true -> SelectionState.NotSelectable
        else -> SelectionState.Selectable
    }

    private fun distributionSelectionState(item: Item) = when {
        !item.isDrug -> SelectionState.Selectable
        // A drug without distribution state is handled like state 2
        else -> when (val distributionId = item.drug?.details?.distributionState?.id ?: 2) {
            2, 3 -> SelectionState.SelectableWithWarning(distributionId)
            1 -> SelectionState.Selectable
            else -> SelectionState.NotSelectable
        }
    }

    private fun selectionStateFor(item: DrugListItem, screen: SearchScreen): SelectionState {
        val isPreorder = (screen is SearchScreen.Preorder)
        return if (isPreorder) {
            preorderSelectionState(item.item)
        } else {
            distributionSelectionState(item.item)
        }
    }

    private fun withSelectionState(item: DrugListItem, screen: SearchScreen): DrugListItem {
        return item.copy(selectionState = selectionStateFor(item, screen))
    }

    override fun unscheduledStream(models: List<DrugListItem>, searchScreen: SearchScreen): Single<List<DrugListItem>> {
        // The mapping runs only when the Single is subscribed.
        return Single.fromCallable {
            models.map { item -> withSelectionState(item, searchScreen) }
        }
    }
}
