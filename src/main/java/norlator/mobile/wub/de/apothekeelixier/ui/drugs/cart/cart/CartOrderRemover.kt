/*
 * Deletes one order from a cart. The cart id is fixed beforehand through withCartId, and the order
 * id is passed when the stream is built. The stream first looks up the cart, then the order within
 * it, and deletes that order unless the lookup returns Order.EMPTY.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Order
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.persistence.CartRepository
import io.reactivex.Completable

class CartOrderRemover(
    private val preOrderManager: PreorderManager,
    private val cartRepository: CartRepository,
    private val cartId: Long?
) : IoMainCompletable<Long> {

    constructor(preOrderManager: PreorderManager, cartRepository: CartRepository) :
        this(preOrderManager, cartRepository, null)

    // Returns a copy bound to the given cart.
    fun withCartId(cartId: Long): CartOrderRemover =
        CartOrderRemover(preOrderManager, cartRepository, cartId)

    override fun unscheduledStream(orderId: Long): Completable {
        // The two-argument constructor leaves cartId null, so calling this before withCartId
        // throws IllegalStateException at once rather than inside the stream.
        val cartId = checkNotNull(cartId) { "cartId should be set via wither" }
        return preOrderManager.cartById(cartId)
            .flatMapCompletable {
                preOrderManager.order(orderId, cartId)
                    .flatMapCompletable { order ->
                        if (order != Order.EMPTY) {
                            preOrderManager.deleteOrder(order)
                        } else {
                            Completable.complete()
                        }
                    }
            }
    }
}
