/*
 * Sets the allowSubstitute flag of one order. It fetches the order by order and cart id, then
 * fetches the cart through CartByIdSingle, and saves a flagged copy through updateOrder.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable3
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts.CartByIdSingle
import io.reactivex.Completable

class OrderFlagUpdater(
    private val preorderManager: PreorderManager,
    private val cartByIdUseCase: CartByIdSingle
) : IoMainCompletable3<Long, Long, Boolean> {

    override fun unscheduledStream(cartId: Long, orderId: Long, flag: Boolean): Completable =
        preorderManager.order(orderId, cartId)
            .flatMapCompletable { order ->
                cartByIdUseCase
                    .unscheduledStream(cartId)
                    .flatMapCompletable { cart ->
                        preorderManager.updateOrder(cart, order.copy(allowSubstitute = flag))
                    }
            }
}
