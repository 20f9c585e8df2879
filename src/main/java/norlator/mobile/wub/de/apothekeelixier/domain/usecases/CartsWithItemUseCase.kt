/*
 * Narrows all carts from PreorderManager to those holding at least one order that the injected
 * matcher pairs with the given item.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Cart
import io.reactivex.Single

class CartsWithItemUseCase(
        private val preorderManager: PreorderManager,
        private val itemByOrderSelector: OrderItemMatcher
) : IoMainSingle<List<Cart>, Item> {
    /**
     * Carts keep their original order; no carts, or no matching order, yields an empty list rather
     * than an error.
     */
    override fun unscheduledStream(item: Item) = preorderManager.getAllCarts().map { carts ->
        carts.filter { cart ->
            cart.orderList.any { order ->
                itemByOrderSelector(item, order)
            }
        }
    }
}
