/*
 * Loads the home screen's pharmacy and, after it arrives, the emergency pharmacy and the new-issue
 * count, publishing each result through its own single-event LiveData. Each kind of load keeps one
 * Disposable, and a new load disposes the previous subscription first, so at most one subscription
 * per kind runs. The emergency and issue-count loads start only from the pharmacy success
 * callback, so they never run before loadPharmacy has delivered. All three subscriptions are
 * disposed when the ViewModel is cleared, and failures are logged, with network-layer failures
 * also firing errorSignal.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.homescreen

import androidx.lifecycle.ViewModel
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.emergency.EmergencyPharmacy
import norlator.mobile.apothekeelixier.ui.commons.SingleEventLiveData
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.usecases.LoadCurrentEmergencyPharmacy
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.usecases.LoadIssueCount
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.usecases.LoadPharmacy
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer
import norlator.mobile.wub.de.apothekeelixier.utils.retrofit.RetrofitException
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer

class HomeViewModel(
    private val loadPharmacyUseCase: LoadPharmacy,
    private val loadCurrentEmergencyPharmacyUseCase: LoadCurrentEmergencyPharmacy,
    private val loadIssueCountUseCase: LoadIssueCount
) : ViewModel() {

    /* dispatched when the main data has loaded */
    val pharmacyLiveData = SingleEventLiveData<PharmacyDetails>()

    val emergencyPharmacyLiveData = SingleEventLiveData<EmergencyPharmacy>()
    val issueCountLiveData = SingleEventLiveData<Long>()
    /**
     * Carries no data, only the fact that a network error happened, and is posted rather than set.
     */
    val errorSignal: SingleEventLiveData<Unit> = SingleEventLiveData()
    /**
     * The empty and disposed starting values both make the dispose() call before a first load
     * harmless.
     */
    private var pharmacyDisposable: Disposable = Disposables.empty()
    private var issueCountDisposable: Disposable = Disposables.disposed()
    private var emergencyDisposable: Disposable = Disposables.disposed()

    /**
     * Built on each call, so it holds the subscriptions current at that moment, not the ones that
     * existed at construction.
     */
    private fun createDisposable() = CompositeDisposable(pharmacyDisposable, issueCountDisposable, emergencyDisposable)

    /* logs the error and signals it when it came from the network layer */
    private fun createErrorConsumer(context: String) = ErrorLoggingConsumer(context) {
        it.printStackTrace()
        // Only RetrofitException reaches the UI, and every other error is just logged.
        if (it is RetrofitException) {
            errorSignal.postValue(Unit)
        }
    }

    fun loadPharmacy() {
        // Dropping the earlier subscription keeps a repeated call from delivering two pharmacies
        // or leaving an old request running.
        pharmacyDisposable.dispose()

        pharmacyDisposable = loadPharmacyUseCase.start().subscribe(
            Consumer {
                pharmacyLiveData.setValue(it)
                // The pharmacy is published first, and each pharmacy emission then restarts both
                // dependent loads.
                loadEmergencyPharmacy()
                loadIssueCount()
            },
            createErrorConsumer("could not load pharmacy")
        )
    }

    private fun loadIssueCount() {
        issueCountDisposable.dispose()

        issueCountDisposable = loadIssueCountUseCase.start().subscribe(
            Consumer { issueCountLiveData.setValue(it) },
            createErrorConsumer("Could not load issue count")
        )
    }

    private fun loadEmergencyPharmacy() {
        emergencyDisposable.dispose()

        emergencyDisposable = loadCurrentEmergencyPharmacyUseCase.start().subscribe(
            Consumer { emergencyPharmacyLiveData.setValue(it) },
            createErrorConsumer("Could not load emergency pharmacy")
        )
    }

    var loaded = false

    override fun onCleared() {
        // Disposing all three stops late callbacks from writing to LiveData after the screen is
        // gone.
        createDisposable().clear()
        super.onCleared()
    }

}
