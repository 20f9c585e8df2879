/*
 * Checks whether a cart's pickup time can be honoured: it loads the cart by id, looks up its
 * pharmacy, then either completes or fails with a DateIssueException. The pharmacy must be open at
 * the due time, and the due time must not lie before now plus thirty minutes. The opening-hours
 * check runs first, so a time that fails both checks reports only that the pharmacy is closed.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.DateIssue
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.DateIssueException
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager
import io.reactivex.Completable
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import java.util.Date

class CartPickupCompletable(private val getPharmacyForCartUseCase: GetPharmacyForCartUseCase,
                            private val preorderManager: PreorderManager
): IoMainCompletable<Long> {
    override fun unscheduledStream(param: Long): Completable
        = preorderManager.cartById(param)
            .flatMap { cart ->
                getPharmacyForCartUseCase.unscheduledStream(cart).map { cart to it }
            }
            .flatMapCompletable { (cart, pharmacyDetails) ->
                val pickUpDate = cart.orderDue!!
                when {
                    !pharmacyDetails.openingHours.isOpen(pickUpDate) ->
                        Completable.error(
                            DateIssueException(DateIssue.PharamacyNotOpenAt(pickUpDate))
                        )
                    // Example: at 10:00 the threshold is 10:30, so a 10:20 pickup fails as
                    // TooSoon, while exactly 10:30 passes because isAfter is strict.
                    isOrderDueAfter(getTimeNowWithPickupBuffer(), pickUpDate) ->
                        Completable.error(
                            DateIssueException(DateIssue.TooSoon(pickUpDate))
                        )
                    else -> Completable.complete()
                }
            }

    private fun toInstant(date: Date): Instant = DateTimeUtils.toInstant(date)

    private fun getTimeNowWithPickupBuffer(): Instant {
        val nowMoment = Instant.now()
        val bufferDur = Duration.ofMinutes(30)
        return nowMoment.plus(bufferDur)
    }

    /**
     * True only when the buffered current time lies strictly after the due date.
     */
    private fun isOrderDueAfter(timeNow: Instant, date: Date): Boolean
        = timeNow.isAfter(toInstant(date))
}
