/*
 * Rx mapping function that rebuilds a past order for a fixed item and amount by passing both,
 * together with the past order, to Order.forAlternative.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Order
import io.reactivex.functions.Function

internal class PastOrderAmountMapper(private val item: Item, private val amount: Int) : Function<Order, Order> {

    override fun apply(pastOrder: Order): Order = Order.forAlternative(item, pastOrder, amount)

}
