/*
 * Loads the calendar event for a cart and publishes it, together with the rating reminder state,
 * through LiveData for the fragment. Only one load subscription is kept at a time. It is replaced
 * on each load and disposed when the view model is cleared. Failures are logged with the cartId,
 * and no event is emitted for them.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.calendarevent

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import norlator.mobile.apothekeelixier.ui.commons.SingleEventLiveData
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.CalendarEventLoader
import norlator.mobile.wub.de.apothekeelixier.ui.rating.usecase.RatingUseCase
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer
import norlator.mobile.wub.de.apothekeelixier.version.VersionChecker
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.Date

class CreateCalendarEventViewModel(
    private val createCalendarEventUseCase: CalendarEventLoader,
    private val showRatingUseCase: RatingUseCase) : ViewModel() {

    /**
     * Starts empty, so the first dispose in loadCalendarEvent does nothing.
     */
    private var disposable: Disposable = Disposables.empty()

    /**
     * Holds the intent, the pharmacy name and the delivery date, which the fragment destructures
     * in that order.
     */
    val calendarEvent = MutableLiveData<Triple<Intent, String, Date>>()

    val ratingState = SingleEventLiveData<VersionChecker.UpdateReminder>()

    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }

    fun loadCalendarEvent(cartId: Long) {
        disposable.dispose()
        disposable = createCalendarEventUseCase.start(cartId).subscribe({

            // The rating state is set before the event, both in the same success callback.
            ratingState.value = showRatingUseCase.rating()

            calendarEvent.value = it
            }, ErrorLoggingConsumer("Could not create calendar event for $cartId") {
                it.printStackTrace()
            })
    }
}
