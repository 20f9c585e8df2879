/*
 * A ViewModel that fetches the most recent issue descriptor from LatestIssueSource and reports the
 * result to observers. It sets a loading flag while the fetch runs, then sends either a one-shot
 * issue event or a one-shot error event. Calling fetchIssue again cancels a fetch in flight, and
 * onCleared cancels one that is still pending.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.kiosk

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import norlator.mobile.wub.de.apothekeelixier.commons.HideLoadingOnComplete
import norlator.mobile.wub.de.apothekeelixier.commons.ShowLoadingOnSubscribe
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.data.LatestIssueSource
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueDescriptor
import norlator.mobile.wub.de.apothekeelixier.utils.lifecycle.LiveEvent
import io.reactivex.disposables.Disposables

class LastOpenedIssueViewModel(private val fetchLastOpenedIssueDescriptor: LatestIssueSource) : ViewModel() {

    val loadingLiveData = MutableLiveData<Boolean>(false)
    val issueEvent = LiveEvent<IssueDescriptor>()
    val errorEvent = LiveEvent<FetchErrorType>()

    /**
     * Starts disposed, so the dispose() at the top of the first fetchIssue does nothing.
     */
    private var fetchDisposable = Disposables.disposed()

    override fun onCleared() {
        super.onCleared()
        fetchDisposable.dispose()
    }

    /**
     * The loading flag goes true on subscribe and false after the fetch succeeds or fails. Success
     * sends the descriptor as an event; failure logs the error and sends ERROR_FETCHING_ELIXIRS.
     */
    fun fetchIssue() {
        fetchDisposable.dispose()
        fetchDisposable = fetchLastOpenedIssueDescriptor
                .start()
                .doOnSubscribe(ShowLoadingOnSubscribe(loadingLiveData))
                .doAfterTerminate(HideLoadingOnComplete(loadingLiveData))
                .subscribe(
                        { descriptor ->
                            issueEvent.dispatchValue(descriptor)
                        },
                        { throwable ->
                            logErrorWithThrowable("Failed to fetch elixir issue", throwable)
                            errorEvent.dispatchValue(FetchErrorType.ERROR_FETCHING_ELIXIRS)
                        }
                )
    }

    /**
     * Holds one value, the only error that fetchIssue reports.
     */
    enum class FetchErrorType {
        ERROR_FETCHING_ELIXIRS
    }
}
