/*
 * Holds the state of a drug list screen: the loaded items, the selection, the selection mode and
 * one-shot events for removed and deleted items, all exposed as LiveData. Subclasses supply the
 * load and delete calls. initialize registers the model as a lifecycle observer, so each resume
 * runs a load, and the result passes through ItemFilter before applyItems publishes it. The
 * selection lives both as isSelected flags on the items and as a selected-items list, and it is
 * carried across reloads and delete mode by item id. Clicks that arrive during a load are parked
 * in pendingItemId and replayed once the load lands.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.root

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.commons.logDebug
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.DrugListItem
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.apothekeelixier.ui.commons.SingleEventLiveData
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.ItemPairUpdater
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.Single

abstract class DrugListViewModel(private val swapItemsUseCase: ItemPairUpdater) : ViewModel(), LifecycleObserver {

  enum class SelectionMode {
    MULTI_SELECT,
    SINGLE_SELECT,
    DELETE
  }

  /**
   * Set by initialize, and toggleDeleteMode returns to it, so initialize must run before delete
   * mode is left.
   */
  private lateinit var initialMode: SelectionMode

  private val modeLiveData = MutableLiveData<SelectionMode>()
  private val itemsLiveData = MutableLiveData<List<DrugListItem>>()
  private val selectedItemsLiveData = MutableLiveData<List<DrugListItem>>()
  private val removedItemsEvent = SingleEventLiveData<List<DrugListItem>>()
  private val deletedItemsEvent = SingleEventLiveData<List<DrugListItem>>()

  private var savedSelectionIds: List<Long> = emptyList()
  /**
   * Starts disposed, unlike the other two, so isLoading reports false before the first load.
   */
  private var loadDisposable: Disposable = Disposables.disposed()
  private var deleteDisposable: Disposable = Disposables.empty()
  private var swapDisposable: Disposable = Disposables.empty()
  private val swapDisposables = CompositeDisposable()

  private var itemFilter = ItemFilter(true, true)

  /**
   * Holds at most one id, the latest one clicked while a load was running.
   */
  private var pendingItemId: Long? = null

  fun getModeLiveData(): MutableLiveData<SelectionMode> = modeLiveData

  fun getItemsLiveData(): MutableLiveData<List<DrugListItem>> = itemsLiveData

  fun getDeletedItemsEvent(): SingleEventLiveData<List<DrugListItem>> = deletedItemsEvent

  fun getRemovedItemsEvent(): SingleEventLiveData<List<DrugListItem>> = removedItemsEvent

  fun getSelectedItemsLiveData(): MutableLiveData<List<DrugListItem>> = selectedItemsLiveData

  fun selectItemById(itemId: Long) {
    // During a load the id is stored and retried by applyItems. Otherwise an id missing from the
    // current items is ignored.
    if (isLoading()) {
      pendingItemId = itemId
      return
    }

    itemsLiveData.getValue()
        ?.firstOrNull { it.item._id == itemId }
        ?.let { onItemClicked(it) }
  }

  open fun initialize(lifecycleOwner: LifecycleOwner,
                      isMultiSelect: Boolean,
                      menuHasPhotos: Boolean = true,
                      menuHasFreeText: Boolean = true) {
    lifecycleOwner.lifecycle.addObserver(this)

    modeLiveData.setValue(if (isMultiSelect) SelectionMode.MULTI_SELECT else SelectionMode.SINGLE_SELECT)

    initialMode = modeLiveData.getValue()!!

    // Takes effect on the next load, and items already shown are not refiltered.
    itemFilter = ItemFilter(menuHasPhotos, menuHasFreeText)
  }

  fun reload() {
    loadItems()
  }

  fun clearSelection() {
    selectedItemsLiveData.getValue()?.run {
      // Flags are cleared on the item objects themselves, which are the same objects held in the
      // items list.
      forEach { it.isSelected = false }
    }
    selectedItemsLiveData.setValue(emptyList())
  }

  fun toggleDeleteMode() {
    if (modeLiveData.getValue() != SelectionMode.DELETE) {
      modeLiveData.setValue(SelectionMode.DELETE)
      // Entering delete mode stashes the selected ids and clears the selection. Leaving restores
      // those ids against the items loaded by then, so ids no longer present are dropped.
      savedSelectionIds = getSelectedIds()
      clearSelection()
    }
    else {
      modeLiveData.setValue(initialMode)
      updateSelection(savedSelectionIds)
    }
  }

  /**
   * Deletes the items through [createDeleteCall]. If successful, posts them to the deleted items event and reloads
   * the list.
   */
  fun requestDelete(items: List<DrugListItem>) {
    deleteItems(items)
  }

  fun publishRemovedItems(removedItems: List<DrugListItem>) {
    removedItemsEvent.setValue(removedItems)
  }

  fun moveItem(fromIndex: Int, toIndex: Int) {
    val items = itemsLiveData.getValue()!!

    // Swaps the order values of the two items in place: with orders 3 and 5, the item at fromIndex
    // gets 5 and the one at toIndex gets 3. The list itself is not reordered here.
    val itemA: Item = items[fromIndex].item.apply {
      val item = items[toIndex].item
      order = item.order.also { item.order = order }
    }

    startSwap(from = itemA, to = items[toIndex].item)
  }

  fun onItemClicked(item: DrugListItem) {
    if (isLoading()) {
      pendingItemId = item.item._id
      return
    }

    // Single-select replaces the selection, while multi-select and delete modes toggle the clicked
    // item.
    if (modeLiveData.getValue() == SelectionMode.SINGLE_SELECT) {
      selectSingleItem(item)
    }
    else {
      toggleItemSelection(item)
    }
  }

  /**
   * Runs a load on every ON_RESUME of the owner passed to initialize.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onResume() = loadItems()

  override fun onCleared() {
    super.onCleared()
    swapDisposable.dispose()
    swapDisposables.dispose()
    loadDisposable.dispose()
    deleteDisposable.dispose()
  }

  private fun loadItems() {
    // Dropping the previous subscription means only the newest load's result reaches applyItems.
    loadDisposable.dispose()

    loadDisposable = createLoadCall()
        .map { list -> list.filter(itemFilter) }
        .ioMain()
        .subscribe(Consumer { applyItems(it) }, Consumer { logErrorWithThrowable(throwable = it) })
  }

  private fun applyItems(items: List<DrugListItem>) {
    itemsLiveData.setValue(items)
    // Loaded items arrive with their own flags, so the previous selection is reapplied by id to
    // the new objects.
    updateSelection(getSelectedIds())

    // The pending id is cleared before the retry so it is not replayed twice, and the retry acts
    // as a click on the matching item.
    pendingItemId?.also {
      pendingItemId = null
      selectItemById(it)
    }
  }

  /**
   * A load counts as running while its subscription is not yet disposed.
   */
  private fun isLoading() =
      !loadDisposable.isDisposed

  private fun deleteItems(items: List<DrugListItem>) {
    // A newer delete request replaces an unfinished one.
    deleteDisposable.dispose()

    val actualItems: MutableList<Item> = ArrayList(items.size)
    items.forEach { item: DrugListItem ->
      actualItems.add(item.item)
    }

    deleteDisposable = createDeleteCall(actualItems)
        .ioMain()
        .subscribe(Action {
          // The event carries the original list items, and the list is then reloaded so they
          // disappear.
          deletedItemsEvent.setValue(items)
          reload()
        },
            ErrorLoggingConsumer("Could not delete items $items",
                StackTracePrinter))
  }

  private fun startSwap(from: Item, to: Item) {
    // Earlier swap writes keep running, so every in-memory swap is persisted.

    swapDisposable = swapItemsUseCase.updateItems(from, to)
        .ioMain()
        .subscribe(Action {
          logDebug("updated swapped items:\nfrom=$from\nto=$to")
        },
            Consumer { throwable ->
              logErrorWithThrowable(throwable = throwable)
            })
    // swapDisposable tracks only the latest swap, while the composite keeps every one so onCleared
    // can dispose them all.
    swapDisposables.add(swapDisposable)
  }

  private fun updateSelection(ids: List<Long>) {
    itemsLiveData.getValue()?.run {
      // Marks each item selected exactly when its id is in ids. The selected list then follows the
      // order of the items, not the order of ids.
      forEach { it.isSelected = ids.any { id -> id == it.item._id } }
    }

    val selectedItems = itemsLiveData.getValue()?.filter { it.isSelected } ?: emptyList()
    selectedItemsLiveData.setValue(selectedItems)
  }

  private fun toggleItemSelection(item: DrugListItem) {
    item.isSelected = !item.isSelected

    // A LinkedHashSet keeps the order in which items were selected and stops the same item
    // appearing twice.
    LinkedHashSet<DrugListItem>().run {
      selectedItemsLiveData.getValue()?.also { addAll(it) }

      if (item.isSelected) add(item)
      else remove(item)

      selectedItemsLiveData.setValue(toList())
    }
  }

  private fun selectSingleItem(item: DrugListItem) {
    // With a previous selection A and a click on B, A is unflagged and B flagged, while clicking A
    // again leaves the flags untouched. Either way, the list is set to just the clicked item.
    selectedItemsLiveData.getValue()?.firstOrNull().apply {
      if (item != this) {
        this?.isSelected = false
        item.isSelected = true
      }
    }

    selectedItemsLiveData.setValue(listOf(item))
  }

  abstract fun createLoadCall(): Single<List<DrugListItem>>

  abstract fun createDeleteCall(items: List<Item>): Completable

  private fun getSelectedIds() =
      selectedItemsLiveData.getValue()?.map { it.item._id!! } ?: emptyList()

  /**
   * Passed to ErrorLoggingConsumer for failed deletes, and it prints the throwable's stack trace.
   */
  private object StackTracePrinter : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
      it.printStackTrace()
    }
  }
}

private class ItemFilter(
    private val includePhotos: Boolean,
    private val includeFreeText: Boolean
) : (DrugListItem) -> Boolean {

  /**
   * With both flags on, every item passes. Otherwise PHOTO items are dropped when includePhotos is
   * false and FREETEXT items when includeFreeText is false, so ItemFilter(false, true) keeps
   * everything except photos.
   */
  override fun invoke(model: DrugListItem): Boolean = when {
    includePhotos && includeFreeText -> {
      true
    }

    else -> {
      model.item.run {
        when {
          !includePhotos && itemType == Item.ItemType.PHOTO -> false
          !includeFreeText && itemType == Item.ItemType.FREETEXT -> false
          else -> true
        }
      }
    }
  }
}
