/*
 * Backs the favourites list. It loads the favourite items to report whether any exist, sends a
 * chosen item either to a selection event or to a favourite change, and builds share intents as
 * PDF or plain text. Each async job runs through ioMain and keeps a Disposable, and starting a job
 * disposes the previous one of its kind, so only the latest result reaches its event. Results
 * leave only through single-event LiveData, and onCleared disposes every job.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.mydrugs

import android.content.Intent
import androidx.lifecycle.ViewModel

import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.apothekeelixier.ui.commons.SingleEventLiveData
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.ItemFavoriteUpdater
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.LoadFavouriteDrugList
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.notifications.DrugSelectNavigator
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.notifications.DrugSelectPresenter

import io.reactivex.disposables.Disposables

class MyDrugsListViewModel(
        private val loadFavouriteItemsUseCase: LoadFavouriteDrugList,
        private val shareDrugsViaPlainTextUseCase: DrugSelectPresenter,
        private val shareDrugsViaPdfUseCase: DrugSelectNavigator,
        private val changeItemFavouriteUseCase: ItemFavoriteUpdater
) : ViewModel() {

    val listRefreshEvent = SingleEventLiveData<Unit>()

    val itemSelectedEvent = SingleEventLiveData<Item>()

    val shareIntentEvent = SingleEventLiveData<Intent>()

    val shareFailed = SingleEventLiveData<Unit>()

    val hasDrugs = SingleEventLiveData<Boolean>()

    /**
     * Starting as empty disposables lets each method call dispose() safely before its first
     * subscription.
     */
    private var favouriteDisposable = Disposables.empty()

    private var shareDisposable = Disposables.empty()

    private var loadDisposable = Disposables.empty()

    /**
     * Always passes true to updateFavorite. On success the list is told to reload through
     * listRefreshEvent, while errors are only logged.
     */
    private fun changeFavourite(item: Item) {
        favouriteDisposable.dispose()
        favouriteDisposable = changeItemFavouriteUseCase
                .updateFavorite(item, true)
                .ioMain()
                .subscribe({
                    listRefreshEvent.setNullValue()
                }, {
                    logErrorWithThrowable(throwable = it)
                })
    }

    override fun onCleared() {
        super.onCleared()
        favouriteDisposable.dispose()
        shareDisposable.dispose()
        loadDisposable.dispose()
    }

    fun loadFavourites() {
        loadDisposable.dispose()
        loadDisposable = loadFavouriteItemsUseCase
                .loadFavouriteDrugs()
                .ioMain()
                .subscribe({
                    // hasDrugs carries only whether the loaded list is non-empty, not the items
                    // themselves.
                    hasDrugs.setValue(it.isNotEmpty())
                }, {
                    logErrorWithThrowable(throwable = it)
                })
    }

    /**
     * Drugs are emitted as a selection, and any other item type goes to changeFavourite instead.
     */
    fun onItemChosen(item: Item) {
        if (item.itemType == Item.ItemType.DRUG) {
            itemSelectedEvent.setValue(item)
        } else {
            changeFavourite(item)
        }
    }

    fun shareAsPdf() {
        // Both share methods reuse shareDisposable, so starting one cancels a pending share of the
        // other kind.
        shareDisposable.dispose()
        shareDisposable = shareDrugsViaPdfUseCase
                .createPdfShareIntent()
                .ioMain()
                .subscribe({
                    shareIntentEvent.setValue(it)
                }, {
                    // Unlike load and favourite errors, a share failure also reaches the view
                    // through shareFailed.
                    logErrorWithThrowable(throwable = it)
                    shareFailed.setNullValue()
                })
    }

    fun sharePlainText() {
        shareDisposable.dispose()
        shareDisposable = shareDrugsViaPlainTextUseCase
                .createTextShareIntent()
                .ioMain()
                .subscribe({
                    shareIntentEvent.setValue(it)
                }, {
                    logErrorWithThrowable(throwable = it)
                    shareFailed.setNullValue()
                })
    }
}
