/*
 * Loads the pharmacy service catalog through PharmacyServiceCatalogUseCase and exposes progress as
 * LiveData of a sealed state: Loading on subscribe, then Success with the items or Error with the
 * failure. At most one load subscription is held at a time, and it is disposed when the view model
 * is cleared.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.pharmacyservices

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PharmacyServiceCatalogUseCase
import norlator.mobile.wub.de.apothekeelixier.ui.pharmacyservices.model.PharmacyServiceItem
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer

class PharmacyServicesViewModel(private val pharmacyServicesUseCase: PharmacyServiceCatalogUseCase) : ViewModel() {
    /**
     * Starts as an already disposed instance, so the first loadServices and onCleared can dispose
     * it without a null check.
     */
    private var disposable: Disposable = Disposables.disposed()
    private val state: MutableLiveData<PharmacyServicesState> = MutableLiveData()

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    fun getState(): LiveData<PharmacyServicesState> = state

    fun loadServices() {
        // Disposing the previous load first means only the newest request can still change the
        // state.
        disposable.dispose()

        disposable = pharmacyServicesUseCase.start()
            .doOnSubscribe { state.setValue(PharmacyServicesState.Loading) }
            .subscribe(
                Consumer { state.setValue(PharmacyServicesState.Success(items = it)) },
                ErrorLoggingConsumer("Could not load pharmacy services") {
                    state.setValue(PharmacyServicesState.Error(throwable = it))
                }
            )
    }

    sealed class PharmacyServicesState {
        object Loading : PharmacyServicesState()

        data class Success(val items: List<PharmacyServiceItem>) : PharmacyServicesState()

        data class Error(val throwable: Throwable) : PharmacyServicesState()
    }
}
