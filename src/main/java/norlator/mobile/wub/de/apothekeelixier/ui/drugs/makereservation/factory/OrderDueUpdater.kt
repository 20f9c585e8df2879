/*
 * Sets the order due date of the cart with the given id and saves the result.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable2
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager
import io.reactivex.Completable
import java.util.Date

class OrderDueUpdater(
        private val preorderManager: PreorderManager
) : IoMainCompletable2<Long, Date> {

    /**
     * Unlike CommentUpdater, this saves a copy made with the new date, so the loaded cart instance
     * is left untouched. The Completable ends when saveCart does.
     */
    override fun unscheduledStream(cartId: Long, dueDate: Date): Completable =
            preorderManager.cartById(cartId).flatMapCompletable { cart ->
                preorderManager.saveCart(cart.copy(orderDue = dueDate))
            }
}
