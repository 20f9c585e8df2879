/*
 * Holds the selection state for the med-plan dialog and saves the chosen items. The rows live in
 * items as Pair(selected, item), and the chosen items are mirrored in selectedItems. selectItem
 * and deselectItem update both, and addEnabled is derived from items. loadItems must run before
 * any selection call, because those calls read items.value with !!.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.medplan

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.apothekeelixier.ui.commons.SingleEventLiveData
import norlator.mobile.wub.de.apothekeelixier.ui.planner.favourite.FavouriteItemsCompletable
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class MedPlanViewModel(private val addItemsToFavouritesUseCase: FavouriteItemsCompletable) : ViewModel() {

    private object HasSelectionMapper : Function<List<Pair<Boolean, Item>>, Boolean> {
        /**
         * A null list counts as empty, which gives false. For example, [(false,A),(true,B)] gives
         * true and [(false,A)] gives false.
         */
        override fun apply(t: List<Pair<Boolean, Item>>?): Boolean {
            return (t ?: emptyList()).any { it.first }
        }
    }

    val items = SingleEventLiveData<List<Pair<Boolean, Item>>>()

    val loading = SingleEventLiveData<Boolean>()
    val done = SingleEventLiveData<Unit>()

    val addEnabled: LiveData<Boolean> = Transformations.map(items, HasSelectionMapper)

    /**
     * Because this is a set, selecting the same item twice keeps only one entry.
     */
    private var selectedItems: Set<Item> = setOf()

    /**
     * It starts out disposed so that onCleared and addSelectedItems can call dispose() without
     * checking first.
     */
    private var disposable: Disposable = Disposables.disposed()

    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }

    fun addSelectedItems() {
        // Any earlier save subscription is disposed first, so repeated taps leave only the latest
        // one running.
        disposable.dispose()
        disposable = addItemsToFavouritesUseCase.unscheduledStream(selectedItems.toList())
                .doOnSubscribe {
                    loading.value = true
                }
                .doOnTerminate {
                    loading.value = false
                }
                .subscribe({
                    done.value = Unit
                }, ErrorLoggingConsumer("Could not add $selectedItems to  my list of drugs"))
    }

    private fun updateSelection(item: Item, isSelected: Boolean, list: List<Pair<Boolean, Item>>): List<Pair<Boolean, Item>> {
        // Every pair whose item equals the given item gets the new flag. For example, selecting B
        // in [(true,A),(false,B)] gives [(true,A),(true,B)].
        return list.map {
            if (it.second == item) {
                Pair(isSelected, it.second)
            } else {
                it
            }
        }
    }

    fun selectItem(item: Item) {
        selectedItems = selectedItems + item
        items.value = updateSelection(item, true, items.value!!)
    }

    fun deselectItem(item: Item) {
        selectedItems = selectedItems - item
        items.value = updateSelection(item, false, items.value!!)
    }

    fun loadItems(items: List<Item>) {
        // Every passed item starts out in selectedItems, and markMembership derives each row's
        // flag from that set.
        selectedItems = items.toSet()
        this.items.value = items.markMembership(selectedItems)
        this.loading.value = false
    }
}
