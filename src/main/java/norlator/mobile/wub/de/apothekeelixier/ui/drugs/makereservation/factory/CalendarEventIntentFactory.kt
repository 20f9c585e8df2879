/*
 * Builds an Android calendar insert Intent for picking up a reserved cart. unscheduledStream loads
 * the pharmacy details and the cart for a cart id, and calendarIntent then fills in the event time
 * from the cart's due date, the location from the pharmacy address, a fixed title and a formatted
 * description. The Intent is only returned here, not started.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Cart
import io.reactivex.Single
import mobile.wub.de.ModauApotheke.R
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Use only for reservations.
 */
class CalendarEventIntentFactory(
        private val loadOrderPharmacyAndCartUseCase: CartWithPharmacyLoader,
        private val context: Context
) : IoMainSingle<Intent, Long> {

    /**
     * The loaded pair is destructured by position, so its first component must be the pharmacy
     * details and its second the cart; if the load fails, map is skipped and the error passes
     * through.
     */
    override fun unscheduledStream(cartId: Long): Single<Intent> =
            loadOrderPharmacyAndCartUseCase.unscheduledStream(cartId)
                    .map { (effectivePharmacy, cart) -> calendarIntent(cart, effectivePharmacy) }

    private fun calendarIntent(cart: Cart,
                               pharmacy: PharmacyDetails): Intent {
        // Begin and end are the same due time, so the event has zero length; orderDue must be
        // non-null, or !! throws inside map and the Single fails.
        val startMillis = cart.orderDue!!.time
        val endMillis = cart.orderDue!!.time
        return Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startMillis)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endMillis)
                .putExtra(CalendarContract.Events.DESCRIPTION, buildDescription(pharmacy, cart))
                .putExtra(CalendarContract.Events.EVENT_LOCATION, pharmacy.addressString)
                .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
                .putExtra(CalendarContract.Events.TITLE, eventTitle())
    }

    private fun buildDescription(pharmacy: PharmacyDetails,
                                 cart: Cart): String =
            context.getString(
                    R.string.make_reservation_calendar_description,
                    pharmacy.name,
                    DATE_FORMAT.format(cart.orderDue)
            )


    private fun eventTitle(): String =
            context.getString(R.string.make_reservation_calendar_event_title_pickup)

    companion object {
        // Renders day/month/four-digit year, then 24-hour hours:minutes; one instance is shared
        // through the companion.
        private val DATE_FORMAT = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.GERMAN)

    }
}
