/*
 * Gathers three things for one cart id: the calendar insert Intent, the pharmacy name and the
 * pickup due date. The lookups run one after another, each started only after the previous one
 * succeeds, and any failure ends the chain with that error.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory

import android.content.Intent
import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import io.reactivex.Single
import java.util.Date

class CalendarEventLoader(
        private val createCalendarEventUseCase: CalendarEventIntentFactory,
        private val loadPharmacyNameForCartUseCase: CartPharmacyNameSingle,
        private val loadCartDueDateUseCase: OrderDueDateProvider
) : IoMainSingle<Triple<Intent, String, Date>, Long> {

    override fun unscheduledStream(cartId: Long): Single<Triple<Intent, String, Date>> =
            createCalendarEventUseCase
                    .unscheduledStream(cartId)
                    .flatMap {
                        // The Intent from the first step is kept in a Pair so the later flatMap
                        // can still reach it.
                        loadPharmacyNameForCartUseCase
                                .unscheduledStream(cartId)
                                .map { name ->
                                    Pair(it, name)
                                }
                    }
                    .flatMap { pair ->
                        loadCartDueDateUseCase.unscheduledStream(cartId)
                                .defaultIfEmpty(Date())
                                .toSingle()
                                .map { dueDate ->
                                    Triple(pair.first, pair.second, dueDate)

                                }
                    }
}
