/*
 * Loads the magazine HTML and starts booking flows through two use cases, publishing the results
 * as LiveData. loadMagazines emits Loading and then Success or a LoadingError into magazinesState.
 * handleBookingUrl filters URLs, uses the last path segment as the booking key and sends the
 * fetched data through bookingData, while loadingState tracks the request. Each flow keeps a
 * single subscription, which is disposed before a new one starts and again in onCleared.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.inject

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import norlator.mobile.wub.de.apothekeelixier.commons.HideLoadingOnComplete
import norlator.mobile.wub.de.apothekeelixier.commons.ShowLoadingOnSubscribe
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.MagazineBookingDataUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.MagazinePreviewUseCase
import norlator.mobile.wub.de.apothekeelixier.modules.magazines.domain.MagazineBookingData
import norlator.mobile.apothekeelixier.ui.commons.SingleEventLiveData
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class MagazinesViewModel(
    private val startBookingFlowUseCase: MagazineBookingDataUseCase,
    private val getMagazinesDisplayContent: MagazinePreviewUseCase
) : ViewModel() {

    /**
     * ErrorState is sealed with a single subtype, so the fragment's when can match ErrorState as a
     * whole.
     */
    sealed class MagazinesState {
        object Loading : MagazinesState()
        data class  Success(val magazinesHtml: String) : MagazinesState()
        sealed class ErrorState : MagazinesState() {
            data class LoadingError(val throwable: Throwable) : ErrorState()
        }
    }

    private val magazinesStateData = MutableLiveData<MagazinesState>()
    private val loadingStateData = MutableLiveData<Boolean>()
    val bookingData = SingleEventLiveData<MagazineBookingData>()

    private var magazinesDisposable: Disposable = Disposables.empty()
    private var bookingDisposable: Disposable = Disposables.empty()

    val magazinesState: LiveData<MagazinesState>
        get() = magazinesStateData

    val loadingState: LiveData<Boolean>
        get() = loadingStateData

    private fun postState(state: MagazinesState) {
        // postValue lets results from subscriptions on any thread reach observers on the main
        // thread.
        magazinesStateData.postValue(state)
    }

    /**
     * A fresh composite is built from the two current subscriptions, and clearing it disposes
     * both.
     */
    private fun compositeDisposable() = CompositeDisposable(magazinesDisposable, bookingDisposable)

    override fun onCleared() {
        super.onCleared()
        compositeDisposable().clear()
    }

    fun loadMagazines() {
        // Any load still running is cancelled, so an older result cannot overwrite the newer
        // state.
        magazinesDisposable.dispose()
        magazinesDisposable = getMagazinesDisplayContent.start()
            .doOnSubscribe { postState(MagazinesState.Loading) }
            .subscribe(
                { magazinesHtml -> postState(MagazinesState.Success(magazinesHtml)) },
                ErrorLoggingConsumer("Error during getting magazines ") {
                    it.printStackTrace()
                    // The consumer logs the error, and the ErrorState is shown by the fragment as
                    // the error child.
                    postState(MagazinesState.ErrorState.LoadingError(it))
                })
    }

    // Returns true if the URL is a booking link and the booking flow was started for it
    fun handleBookingUrl(magazineBookingUrl: String): Boolean {
        if (!magazineBookingUrl.startsWith("https://www.magazines.example/magazinreservation/")) {
            // Returning false hands the URL back to the web view's previous handler.
            return false
        }

        // For example, a booking link ending in /magazinreservation/42 yields the key 42; a
        // missing segment becomes empty and is rejected below.
        val pathFromUrl = Uri.parse(magazineBookingUrl).lastPathSegment.orEmpty()
        if (pathFromUrl.isEmpty()) {
            return false
        }

        // Only the latest booking request is kept, so a second tap cancels the first.
        bookingDisposable.dispose()
        // Errors here are only printed, so a failed booking posts nothing to bookingData.
        bookingDisposable = startBookingFlowUseCase.start(pathFromUrl)
            .doOnSubscribe(ShowLoadingOnSubscribe(loadingStateData))
            .doFinally(HideLoadingOnComplete(loadingStateData))
            .subscribe(
                { magazineBookingData -> bookingData.postValue(magazineBookingData) },
                { throwable -> throwable.printStackTrace() }
            )

        return true
    }
}
