/*
 * Runs the leaflet screen's background work and publishes each result as a one-shot LiveData
 * event: the viewed item once its history entry is found or created, a pending item loaded for
 * barcode scans, and whether the leaflet terms are accepted. Each operation disposes its previous
 * subscription before it starts a new one, so only the latest request can deliver. onCleared
 * disposes all four subscriptions. Failures are logged and nothing is emitted for them.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.leaflet

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GetLeafletsUseCase
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.apothekeelixier.ui.commons.SingleEventLiveData
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.LeafletConditionsAcceptor
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.LeafletHistorySaver
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.PendingDrugItemProvider
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class LeafletRootViewModel(
    private val saveItemToLeafletHistoryUseCase: LeafletHistorySaver,
    private val openPendingLeaflet: PendingDrugItemProvider,
    private val hasUserAcceptedLeafletTermsUseCase: GetLeafletsUseCase,
    private val acceptLeafletTermsAndConditionsUseCase: LeafletConditionsAcceptor
) : ViewModel(), LifecycleObserver {
    val viewedItem: SingleEventLiveData<Item> = SingleEventLiveData()
    val barcodeItem: SingleEventLiveData<Item> = SingleEventLiveData()
    /**
     * The item subscriptions start as Disposables.empty() and the terms ones as
     * Disposables.disposed(), so the first dispose() call in each method has nothing to cancel and
     * no null checks are needed.
     */
    private var viewedItemDisposable: Disposable = Disposables.empty()
    private var barcodeDisposable: Disposable = Disposables.empty()
    private var termsCheckDisposable: Disposable = Disposables.disposed()
    private var acceptTermsDisposable: Disposable = Disposables.disposed()
    val termsAccepted: SingleEventLiveData<Boolean> = SingleEventLiveData()

    /**
     * Refreshes termsAccepted only, because the two empty lambdas mean no further action follows
     * the check.
     */
    private fun checkLeafletTerms() {
            checkTermsAccepted({}, {})
    }

    override fun onCleared() {
        super.onCleared()
        viewedItemDisposable.dispose()
        barcodeDisposable.dispose()
        termsCheckDisposable.dispose()
        acceptTermsDisposable.dispose()
    }


    /**
     * The result goes into termsAccepted before the matching callback runs, so observers see it
     * even when both callbacks do nothing. A second call cancels a check that is still running,
     * and then neither callback of the first call runs.
     */
    fun checkTermsAccepted(onAccepted: () -> Unit, onNotAccepted: () -> Unit) {
        termsCheckDisposable.dispose()
        termsCheckDisposable = hasUserAcceptedLeafletTermsUseCase.start()
            .subscribe({ accepted ->
                termsAccepted.value = accepted
                if (accepted) {
                    onAccepted()
                } else {
                    onNotAccepted()
                }
            },
                ErrorLoggingConsumer("Could not load leaflet terms and conditions")
            )
    }

    /**
     * Emits the item held by the found or created history entry, not the argument itself.
     */
    fun viewItem(viewedItem: Item) {
        viewedItemDisposable.dispose()
        viewedItemDisposable = saveItemToLeafletHistoryUseCase.findOrCreateHistory(viewedItem)
            .ioMain()
            .subscribe({
                this@LeafletRootViewModel.viewedItem.value = it.item
            }, {
                logErrorWithThrowable(throwable = it)
            })
    }

    /**
     * When acceptance completes, the terms are checked again, so termsAccepted is republished from
     * the use case's own answer.
     */
    fun acceptTerms() {
        acceptTermsDisposable.dispose()
        acceptTermsDisposable = acceptLeafletTermsAndConditionsUseCase.start()
            .subscribe({
            checkLeafletTerms()
            }, ErrorLoggingConsumer("Could not accept leaflet terms and conditions"))
    }

    /**
     * Runs on each ON_RESUME of a lifecycle this is registered with. Replacing the earlier
     * subscription keeps repeated resumes from stacking listeners.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun subscribeForBarcode() {
        barcodeDisposable.dispose()
        barcodeDisposable = openPendingLeaflet.loadPendingDrugItem()
            .ioMain()
            .subscribe({
                barcodeItem.value = it
            }, {
                logErrorWithThrowable("Error when retrieving pzn from barcode", it)
            })
    }
}
