/*
 * Marks a cart as sent. It loads the cart by id, then saves a copy that is closed, has SENT status
 * and takes the current time as its modification date.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Cart
import io.reactivex.Completable
import java.util.Date

class MarkCartSentAction(
        private val preorderManager: PreorderManager
) : IoMainCompletable<Long> {

    /**
     * copy leaves the loaded cart object unchanged and passes only the changed fields; the
     * Completable finishes once saveCart completes.
     */
    override fun unscheduledStream(cartId: Long): Completable =
            preorderManager.cartById(cartId)
                    .flatMapCompletable { cart ->
                        preorderManager.saveCart(
                                cart.copy(
                                        isOpen = false,
                                        orderStatus = Cart.OrderStatus.SENT,
                                        dateModified = Date()
                                )
                        )
                    }
}
