/*
 * Stores the item given to onItemLoaded, then asks the reminder use case whether that item's
 * reminder icon should show, and posts the answer to reminderIconVisible. Add-to-cart and reminder
 * requests report back through single-shot LiveData events that the details fragments observe.
 * Every subscription joins one CompositeDisposable, which onCleared disposes. ItemActions is an
 * inner class, so it reads the same currentItem and disposables. Its methods and the icon refresh
 * do nothing until onItemLoaded has run.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import norlator.mobile.apothekeelixier.ui.commons.SingleEventLiveData
import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.commons.plusAssign
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.AddItemToCartUseCase
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.SavePendingReminderItemUseCase

/**
 * What every item details screen offers: adding the item to the cart (refused for narcotics and
 * drugs that can't be ordered), and, for an item that may get one, a reminder.
 */
abstract class BaseItemDetailsViewModel(
    private val addItemToCartUseCase: AddItemToCartUseCase,
    private val reminderIconVisibleForItemUseCase: IoMainSingle<Boolean, Item>,
    private val saveItemAsPendingReminderUseCase: SavePendingReminderItemUseCase,
    private val trackingManager: ScreenTracker2
) : ViewModel() {

    /**
     * Starts false, so the reminder icon stays hidden until the use case has answered for a loaded
     * item.
     */
    val reminderIconVisible = MutableLiveData<Boolean>().apply { value = false }
    val addedToCartEvent = SingleEventLiveData<Unit>()
    val addToCartBlockedEvent = SingleEventLiveData<Unit>()
    val reminderRequestedEvent = SingleEventLiveData<Item>()

    /**
     * Null until onItemLoaded runs. refreshReminderIcon and onAddReminder return silently while it
     * is null.
     */
    private var currentItem: Item? = null
    private val actionDisposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels any cart, reminder or icon subscription still running, so no result is
        // delivered after the ViewModel is cleared.
        actionDisposables.dispose()
    }

    fun onItemLoaded(item: Item) {
        currentItem = item
        trackingManager.showMedicineDetails()
        refreshReminderIcon()
    }

    fun addToCart(item: Item) {
        // Either flag stops the call before the use case starts, and only addToCartBlockedEvent
        // fires. This checks the item passed in, not currentItem.
        if (item.isNarcotic || item.isBlockedFromOrder) {
            addToCartBlockedEvent.setNullValue()
            return
        }
        // On success it tracks the reservation, then fires addedToCartEvent. A failure is only
        // logged, so the view receives no event at all.
        actionDisposables += addItemToCartUseCase.start(item).subscribe({
            trackingManager.showMedicineReservation()
            addedToCartEvent.setNullValue()
        }, { logErrorWithThrowable(throwable = it) })
    }

    fun itemActions() = ItemActions()

    /**
     * Re-asks the use case for the stored item. Each call adds a new subscription to
     * actionDisposables, and the latest answer to arrive sets the LiveData.
     */
    private fun refreshReminderIcon() {
        val item = currentItem ?: return
        actionDisposables += reminderIconVisibleForItemUseCase.start(item)
            .subscribe({ reminderIconVisible.value = it }, { logErrorWithThrowable(throwable = it) })
    }

    inner class ItemActions {

        /** A new favourite may now get a reminder. */
        fun onFavoriteAdded() {
            trackingManager.showMedicineAdded()
            refreshReminderIcon()
        }

        /** The item is kept as the one the reminders screen opens with. */
        fun onAddReminder() {
            val item = currentItem ?: return
            actionDisposables += saveItemAsPendingReminderUseCase.savePendingReminderItem(item)
                .ioMain()
                .subscribe({
                    trackingManager.showMedicineReminder()
                    // The saved item is posted only after the save completes. A failed save is
                    // logged and posts nothing.
                    reminderRequestedEvent.value = item
                }, { logErrorWithThrowable(throwable = it) })
        }
    }
}
