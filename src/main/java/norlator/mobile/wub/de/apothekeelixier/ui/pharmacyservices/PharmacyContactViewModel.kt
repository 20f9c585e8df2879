/*
 * Keeps pharmacy contact state in LiveData and uses it to gate callback and mail navigation.
 * loadPharmacyInfo replaces any earlier subscription to the use case stream, writes each emitted
 * state to state and only logs errors, so the last state stays. isCallbackEnabled and
 * isMailEnabled both go through canNavigate, which performs the navigation itself.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.pharmacyservices

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PharmacyDetailsStateUseCase
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.NavigationDrawerController
import norlator.mobile.wub.de.apothekeelixier.ui.pharmacyservices.model.PharmacyState
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class PharmacyContactViewModel(
    private val getAvailablePharmacyContactInfoUseCase: PharmacyDetailsStateUseCase,
    private val navigationHelper: NavigationDrawerController
) : ViewModel() {
    /**
     * Starts out disposed, so the first dispose in loadPharmacyInfo does nothing.
     */
    private var disposable: Disposable = Disposables.disposed()
    val state: MutableLiveData<PharmacyState> = MutableLiveData()

    private fun canNavigate(navigation: AppNavigation): Boolean {
        // Returns false without navigating while state is null (nothing loaded yet) or Disabled;
        // otherwise the controller's result is returned.
        return when (val pharmacyState = state.value) {
            is PharmacyState.Enabled -> {
                navigationHelper.navigate(navigation, pharmacyState.pharmacyDetails)
            }
            else -> {
                false
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    fun loadPharmacyInfo() {
        // Cancels the previous load so repeated calls never leave two streams writing state.
        disposable.dispose()
        disposable = getAvailablePharmacyContactInfoUseCase.start().subscribe(
            {
                state.value = it
            },
            { t ->
                logErrorWithThrowable(
                    "error getting pharmacy info",
                    t
                )
            }
        )
    }

    fun isCallbackEnabled(): Boolean {
        return canNavigate(AppNavigation.CALLBACK)
    }

    fun isMailEnabled(): Boolean {
        return canNavigate(AppNavigation.MAIL)
    }

}
