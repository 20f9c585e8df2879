/*
 * Changes the amount of one order in a cart and saves it. The order is loaded by orderId and
 * cartId, and its amount is set in memory. Then the cart is loaded and both are passed to
 * updateOrder.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable3
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager
import io.reactivex.Completable

class OrderAmountUpdater(
    private val preorderManager: PreorderManager
) : IoMainCompletable3<Long, Long, Int> {

            /**
             * The cart lookup starts only after the order has loaded, so a failed order lookup
             * skips both the lookup and the save. The amount is not range-checked here.
             */
            override fun unscheduledStream(cartId: Long, orderId: Long, amount: Int): Completable {
            return preorderManager.order(orderId, cartId)
                .map {
                    it.apply {
                        this.amount = amount
                    }
                }
                .flatMapCompletable { order ->
                    preorderManager.cartById(cartId).flatMapCompletable { cart ->
                        preorderManager.updateOrder(cart, order)
                    }
                }
        }
}
