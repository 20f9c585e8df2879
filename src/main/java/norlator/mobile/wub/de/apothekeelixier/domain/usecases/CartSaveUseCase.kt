/*
 * Saves a cart after raising every order amount to at least one, then emits the adjusted cart
 * rather than the caller's original.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Cart
import io.reactivex.Single

class CartSaveUseCase(private val preorderManager: PreorderManager) : IoMainSingle<Cart, Cart> {
    override fun unscheduledStream(cart: Cart): Single<Cart> =
        Single.fromCallable { ensureMinimumAmounts(cart) }
            .flatMap(::saveAndReturn)

    /**
     * For example, amounts 0, -3 and 5 become 1, 1 and 5; all other order fields are kept by the
     * copy.
     */
    private fun ensureMinimumAmounts(cart: Cart): Cart =
        cart.copy(orderList = cart.orderList
            .map { order ->
                order.copy(
                    amount = order.amount.coerceAtLeast(1)
                )
            })

    private fun saveAndReturn(cart: Cart): Single<Cart> {
        // andThen emits the cart only after the save completes, so a failed save yields an error
        // and no cart.
        return preorderManager.saveCart(cart).andThen(Single.fromCallable { cart })
    }
}
