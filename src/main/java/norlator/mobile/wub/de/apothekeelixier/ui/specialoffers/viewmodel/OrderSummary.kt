/*
 * Splits a cart's orders by whether they carry an offer and totals only those with one. Each value
 * is computed once on first access and does not follow later changes to the cart.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.specialoffers.viewmodel

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Cart
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Order

class OrderSummary(
    private val cart: Cart
) {
    val ordersWithOffer: List<Order> by lazy { cart.orderList.filter { it.offer != null } }
    val ordersWithoutOffer: List<Order> by lazy { cart.orderList.filter { it.offer == null } }
    private val orderedItems: Double by lazy {
        // For example, amounts 2 and 3 at prices 1.5 and 4.0 give 3.0 + 12.0 = 15.0; an order with
        // no pricing counts as 0.0.
        ordersWithOffer.map { it.amount * (it.offer?.pricing?.price ?: 0.0) }.sum()
    }

    fun getTotalPrice() = orderedItems
}
