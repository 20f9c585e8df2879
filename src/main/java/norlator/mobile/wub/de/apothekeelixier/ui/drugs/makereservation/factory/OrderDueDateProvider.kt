/*
 * Emits the order due date of the cart with the given id. It completes empty when the cart has no
 * due date set.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainMaybe
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager
import io.reactivex.Maybe
import java.util.Date

class OrderDueDateProvider(
        private val preorderManager: PreorderManager
) : IoMainMaybe<Long, Date> {

    /**
     * An error from the cart lookup arrives as a Maybe error, which is distinct from the empty
     * result for a missing date.
     */
    override fun unscheduledStream(cartId: Long): Maybe<Date> =
            preorderManager.cartById(cartId).flatMapMaybe { cart ->
                if (cart.orderDue != null) Maybe.fromCallable { cart.orderDue!! } else Maybe.empty()
            }
}
