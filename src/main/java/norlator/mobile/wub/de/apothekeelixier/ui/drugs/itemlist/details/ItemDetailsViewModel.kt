/*
 * Backs the item details screen by refreshing an item, publishing it to LiveData and turning user
 * actions into update calls and one-shot events. loadItemDetails must deliver a result first,
 * because setFavorite and updateNote read itemDetails with a non-null assertion. Calls to the
 * rating use case post results to messageEvent, or to addToCartEvent in the case of showRating.
 * Every Rx subscription goes into one CompositeDisposable, which is released in onCleared.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import norlator.mobile.wub.de.apothekeelixier.commons.HideLoadingOnComplete
import norlator.mobile.wub.de.apothekeelixier.commons.ShowLoadingOnSubscribe
import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.AddItemToCartUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GetCurrentPharmacyUseCase
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2
import norlator.mobile.wub.de.apothekeelixier.version.VersionChecker.UpdateReminder
import norlator.mobile.apothekeelixier.ui.commons.SingleEventLiveData
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.ItemFavoriteUpdater
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.ItemFreeTextUpdater
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.ItemReminderVisibility
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.RefreshDrugItem
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.SavePendingReminderItemUseCase
import norlator.mobile.wub.de.apothekeelixier.ui.rating.usecase.RatingUseCase
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer
import io.reactivex.disposables.CompositeDisposable

class ItemDetailsViewModel(
        private val updateNoteUseCase: ItemFreeTextUpdater,
        private val changeItemFavouriteUseCase: ItemFavoriteUpdater,
        private val getCurrentPharmacyUseCase: GetCurrentPharmacyUseCase,
        private val ratingUseCase: RatingUseCase,
        private val loadItemInfoUseCase: RefreshDrugItem,
        trackingManager: ScreenTracker2,
        addItemToCartUseCase: AddItemToCartUseCase,
        reminderIconVisibleForItemUseCase: ItemReminderVisibility,
        saveItemAsPendingReminderUseCase: SavePendingReminderItemUseCase

) : BaseItemDetailsViewModel(
        addItemToCartUseCase,
        reminderIconVisibleForItemUseCase,
        saveItemAsPendingReminderUseCase,
        trackingManager) {

    /**
     * Holds the most recently loaded view; it stays null until a load succeeds, so setFavorite or
     * updateNote throws if called earlier.
     */
    val itemDetails = MutableLiveData<ItemDetailsView>()
    val favoriteFlag = MutableLiveData<Boolean>()

    val favoriteAddedEvent = SingleEventLiveData<Unit>()
    val favoriteRemovedEvent = SingleEventLiveData<Unit>()
    val favoriteItem = SingleEventLiveData<Item>()
    val noteUpdatedEvent = SingleEventLiveData<Unit>()
    val messageEvent = SingleEventLiveData<UpdateReminder>()
    val addToCartEvent = SingleEventLiveData<UpdateReminder>()
    val contactAction = SingleEventLiveData<Pair<PharmacyDetails, ContactMethod>>()

    val loadingEvent = SingleEventLiveData<Boolean>()

    /**
     * This is true only when the view is MyDrugs and its item's favorite is true; any other
     * subtype or a null item gives false.
     */
    val favoriteLiveData: LiveData<Boolean> = Transformations.map(itemDetails) {
        (it as? ItemDetailsView.MyDrugs)?.item?.favorite == true
    }

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels pending loads and updates, so their callbacks do not write LiveData
        // after the ViewModel is cleared.
        disposables.dispose()
    }

    fun loadItemDetails(itemDetailsView: ItemDetailsView) {
        // Loading is shown on subscribe and hidden in doFinally, which runs after success, after
        // error and on disposal alike.
        val loadingSingle = loadItemInfoUseCase
                .start(itemDetailsView.item)
                .doOnSubscribe(ShowLoadingOnSubscribe(loadingEvent))
                .doFinally(HideLoadingOnComplete(loadingEvent))
        val disposable = loadingSingle.subscribe(
                {
                    // favoriteItem fires only for favourites, and it fires before itemDetails
                    // changes, so observers of those events see the flag already set.
                    favoriteFlag.value = it.isFavorite
                    if (it.isFavorite)
                        favoriteItem.value = it
                    // The passed view is kept, but its item is replaced with the refreshed one.
                    itemDetails.value = itemDetailsView.copyWithItem(it)
                    onItemLoaded(it)
                },
                ErrorLoggingConsumer("Could not load $itemDetailsView"))
        disposables.add(disposable)
    }

    fun showRating() {
        addToCartEvent.value = ratingUseCase.rating()
    }

    fun setFavorite(favorite: Boolean) {
        val itemDetails = this.itemDetails.value!!
        // The old state is captured before the update, so the callback can tell whether a
        // favourite was added or removed.
        val wasFavorite = itemDetails.item.isFavorite

        val completable = changeItemFavouriteUseCase.updateFavorite(itemDetails.item, favorite).ioMain()
        val disposable = completable.subscribe({
            favoriteFlag.value = favorite
            // If the state did not change (for example true to true), only favoriteFlag is written
            // and no event fires.
            when {
                wasFavorite && !favorite -> {
                    favoriteRemovedEvent.setNullValue()
                }
                !wasFavorite && favorite -> {
                    // Adding a favourite runs the item-actions hook, fires the added event, then
                    // posts the rating result; removing one fires only the removed event.
                    itemActions().onFavoriteAdded()

                    favoriteAddedEvent.setNullValue()

                    messageEvent.value = ratingUseCase.rating()
                }
            }
        },  { error ->
            logErrorWithThrowable(throwable = error)
        })
        disposables.add(disposable)
    }

    fun addReminder() {
        itemActions().onAddReminder()
    }

    fun updateNote(freetext: String) {
        val item = this.itemDetails.value!!
        val completable = updateNoteUseCase.updateFreeText(item.item, freetext).ioMain()
        val disposable = completable.subscribe({
            // The note event fires before the rating result is posted to messageEvent.
            noteUpdatedEvent.setNullValue()
            messageEvent.value = ratingUseCase.rating()
        },  { error ->
            logErrorWithThrowable(throwable = error)
        })
        disposables.add(disposable)
    }

    fun callPharmacy() {
        // Each call starts a new pharmacy lookup, and the result is paired with the requested
        // contact method.
        withCurrentPharmacy { contactAction.value = it to ContactMethod.PHONE }
    }

    fun emailPharmacy() {
        withCurrentPharmacy { contactAction.value = it to ContactMethod.EMAIL }
    }

    // Loads the currently selected pharmacy and hands it to the given callback
    private fun withCurrentPharmacy(function: (PharmacyDetails) -> Unit) {
        val single = getCurrentPharmacyUseCase.observePharmacy()
        // The callback runs only when the lookup succeeds; a failure is logged and no
        // contactAction is emitted.
        val disposable = single.ioMain().subscribe({
            function(it)
        }, { error ->
            logErrorWithThrowable(throwable = error)
        })
        disposables.add(disposable)
    }

    /**
     * This tells observers of contactAction whether to email or phone the pharmacy.
     */
    enum class ContactMethod {
        EMAIL, PHONE
    }
}
