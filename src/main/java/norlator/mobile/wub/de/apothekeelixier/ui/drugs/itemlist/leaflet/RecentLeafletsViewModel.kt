/*
 * Backs the recent-leaflets list: loading and deleting go through the history use cases plugged
 * into DrugListViewModel, and the rest tracks whether the leaflet terms are accepted.
 * acceptedLiveData starts at false and is set from the result of each terms check. acceptTerms
 * runs the accept use case and, on success, runs a silent check so acceptedLiveData shows the new
 * state. Each subscription field holds only its latest call. Starting a new call disposes the
 * previous one, and onCleared disposes both.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.leaflet

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GetLeafletsUseCase
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.apothekeelixier.ui.commons.SingleEventLiveData
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.ItemPairUpdater
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.LeafletConditionsAcceptor
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.LeafletHistoryCleaner
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.LoadHistoryDrugList
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.root.DrugListViewModel
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class RecentLeafletsViewModel(
    private val loadLeafletsHistoryUseCase: LoadHistoryDrugList,
    private val deleteLeafletHistoryUseCase: LeafletHistoryCleaner,
    private val acceptLeafletTermsAndConditionsUseCase: LeafletConditionsAcceptor,
    private val hasUserAcceptedLeafletTermsUseCase: GetLeafletsUseCase,
    swapItemsUseCase: ItemPairUpdater
) : DrugListViewModel(swapItemsUseCase) {

    /**
     * Both fields start as already-disposed placeholders, so the first dispose() call needs no
     * null check.
     */
    private var acceptTermsSubscription: Disposable = Disposables.disposed()
    private var checkTermsSubscription: Disposable = Disposables.disposed()

    val acceptedLiveData = SingleEventLiveData<Boolean>()

    init {
        acceptedLiveData.setValue(false)
    }

    override fun createDeleteCall(items: List<Item>) = deleteLeafletHistoryUseCase.deleteHistoryFor(items)

    override fun createLoadCall() = loadLeafletsHistoryUseCase.loadHistoryDrugs()

    // Only refreshes the accepted state, no follow-up action
    private fun checkTermsAccepted() {
        checkTermsAndInvoke({}, {})
    }

    fun checkTermsAndInvoke(onAccepted: () -> Unit, onNotAccepted: () -> Unit) {
        // Disposing first drops any pending check, so only the latest caller's callbacks can run.
        checkTermsSubscription.dispose()

        checkTermsSubscription = hasUserAcceptedLeafletTermsUseCase.start()
            .subscribe(
            { isAccepted ->
                acceptedLiveData.setValue(isAccepted)
                // On error the failure is only logged, and neither callback runs.
                if (isAccepted) onAccepted() else onNotAccepted()
            },
            ErrorLoggingConsumer("Could not load leaflet terms and conditions")
        )
    }

    fun acceptTerms() {
        acceptTermsSubscription.dispose()

        acceptTermsSubscription = acceptLeafletTermsAndConditionsUseCase.start()
            .subscribe(
            { checkTermsAccepted() },
            ErrorLoggingConsumer("Could not accept leaflet terms and conditions")
        )
    }

    override fun onCleared() {
        acceptTermsSubscription.dispose()
        checkTermsSubscription.dispose()
        super.onCleared()
    }
}
