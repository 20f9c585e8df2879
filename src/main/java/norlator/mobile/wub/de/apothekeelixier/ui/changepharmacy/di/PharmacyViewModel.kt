/*
 * Holds the state of a pharmacy screen. loadArguments reads a PharmacySearch from the bundle and
 * then starts three use cases, whose results land in LiveData fields for the view to observe.
 * changePharmacy runs on its own and requests an app restart when it succeeds. Every subscription
 * goes into one CompositeDisposable, which onCleared clears. Failures go through errorHandler,
 * which also posts a restart event for a RetrofitException.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import norlator.mobile.wub.de.apothekeelixier.commons.register
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.SubscriptionState
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacySearch
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers.AppSubscriptionSingle
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers.NavigationIntentMaybe
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers.PhoneIntentMaybe
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers.ResetPharmacySetupCompletable
import norlator.mobile.apothekeelixier.ui.commons.SingleEventLiveData
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer
import norlator.mobile.wub.de.apothekeelixier.utils.retrofit.RetrofitException

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class PharmacyViewModel(
    private val directionsIntentUseCase: NavigationIntentMaybe,
    private val phoneIntentUseCase: PhoneIntentMaybe,
    private val changeAppPharmacyUseCase: ResetPharmacySetupCompletable,
    private val loadPharmacyAppStateUseCase: AppSubscriptionSingle,
    private val trackingManager: ScreenTracker2
) : ViewModel() {
    /**
     * RESTART_APP is set after a successful pharmacy change.
     */
    enum class ViewEvent { GO_BACK, RESTART_APP }

    private val disposables = CompositeDisposable()

    val pharmacy = MutableLiveData<PharmacySearch>()
    /**
     * Pairs the phone number with the intent built from it, so the view gets both together.
     */
    val phoneIntentResult = MutableLiveData<Pair<String, Intent>>()
    val navigationIntent = MutableLiveData<Intent>()
    val appState = MutableLiveData<SubscriptionState>()
    val viewEvents = MutableLiveData<ViewEvent>()
    val stateError = MutableLiveData<Throwable>()
    /**
     * Receives only failures of changePharmacy.
     */
    val changeError = MutableLiveData<Throwable>()
    /**
     * Posted once for each RetrofitException that reaches errorHandler, from any of the four use
     * cases.
     */
    val restartEvents = SingleEventLiveData<Unit>()

    /**
     * Builds the error consumer that every subscription here uses. It prints the stack trace, then
     * runs the optional extra handler, then posts a restart event if the error is a
     * RetrofitException. Because it uses postValue, the restart event can be posted from any
     * thread.
     */
    private fun errorHandler(
        message: String,
        function: (Throwable) -> Unit = {}
    ): Consumer<Throwable> = ErrorLoggingConsumer(message, {
        it.printStackTrace()

        function(it)

        if (it is RetrofitException) restartEvents.postValue(Unit)
    })

    private fun openDirections(pharmacy: PharmacySearch) {
        directionsIntentUseCase
            .start(pharmacy)
            .subscribe(
                { navigationIntent.setValue(it) },
                errorHandler("Could not create a navigationIntent for ${this.pharmacy.getValue()}")
            )
            .register(disposables)
    }

    private fun loadAppState() {
        loadPharmacyAppStateUseCase
            .start(pharmacy.getValue()!!)
            .subscribe(
                { appState.setValue(it) },
                errorHandler("Could not load app state for ${this.pharmacy.getValue()}")
            )
            .register(disposables)
    }

    private fun openPhone(pharmacy: PharmacySearch) {
        phoneIntentUseCase
            .start(pharmacy.contact.phone)
            .subscribe(
                { phoneIntentResult.setValue(pharmacy.contact.phone to it) },
                errorHandler("Could not create a navigationIntent for ${this.pharmacy.getValue()}")
            )
            .register(disposables)
    }

    fun changePharmacy(customerNumber: String) {
        changeAppPharmacyUseCase
            .start(customerNumber)
            .subscribe(
                {
                    // Both steps run only when the completable finishes without error, and the
                    // restart event is set before the tracking call.
                    viewEvents.setValue(ViewEvent.RESTART_APP)
                    trackingManager.showPharmacyReselection()
                },
                errorHandler("Could not change app pharmacy for $customerNumber") {
                    changeError.setValue(it)
                }
            )
            .register(disposables)
    }

    override fun onCleared() {
        // Disposing all pending subscriptions here keeps late results from writing to LiveData
        // after the ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }

    fun loadArguments(bundle: Bundle) {
        // Precondition: the bundle must hold a PharmacySearch under this key. If it is missing,
        // pharmacy stays null and the non-null assertions below throw.
        pharmacy.setValue(bundle.getParcelable("PHARMACY_SEARCH_ARG"))

        // pharmacy must be set before these three requests start. After that, each request
        // completes on its own.
        loadAppState()
        openDirections(pharmacy.getValue()!!)
        openPhone(pharmacy.getValue()!!)
    }
}
