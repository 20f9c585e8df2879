package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.mydrugs

import io.reactivex.Completable
import io.reactivex.Single
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.DrugListItem
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.ItemPairUpdater
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.LoadFavouriteDrugList
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.RemoveFavouriteItemsAndReminders
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.SelectionStateMapper
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.root.DrugListViewModel
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.SearchScreen

/**
 * The user's favourites as a list: each row is marked selectable or not for the screen the list is
 * shown on; removing rows takes them off the favourites together with their reminders.
 */
class MyDrugsViewModel(
    private val removeFavouriteItemsAndReminders: RemoveFavouriteItemsAndReminders,
    private val selectionStateMapper: SelectionStateMapper,
    private val loadFavouriteDrugList: LoadFavouriteDrugList,
    itemPairUpdater: ItemPairUpdater
) : DrugListViewModel(itemPairUpdater) {

    var searchScreen: SearchScreen = SearchScreen.MyDrugs

    override fun createLoadCall(): Single<List<DrugListItem>> =
        loadFavouriteDrugList.loadFavouriteDrugs()
            .flatMap { selectionStateMapper.unscheduledStream(it, searchScreen) }

    override fun createDeleteCall(items: List<Item>): Completable =
        removeFavouriteItemsAndReminders.removeFavourites(items)
}
