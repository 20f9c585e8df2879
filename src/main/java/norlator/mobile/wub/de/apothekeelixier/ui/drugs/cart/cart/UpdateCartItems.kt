/*
 * Adds items to a cart. RecentOrdersForItemsUseCase turns the items into orders, and
 * OrderSubmitter submits each order for the cart id. Items must be supplied through withItems
 * before the stream is built.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.RecentOrdersForItemsUseCase
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import io.reactivex.Completable

class UpdateCartItems
(
        private val updateCartUseCase: OrderSubmitter,
        private val coalesceItemsToOrders: RecentOrdersForItemsUseCase,
        private val items: List<Item>?
) : IoMainCompletable<Long> {

    // Items stay null here, so this instance only serves as a template for withItems.
    constructor(updateCartUseCase: OrderSubmitter, coalesceItemsToOrders: RecentOrdersForItemsUseCase) :
            this(updateCartUseCase, coalesceItemsToOrders, null)

    // Returns a new instance instead of mutating this one, so one template can serve several item
    // lists.
    fun withItems(items: List<Item>) = UpdateCartItems(updateCartUseCase, coalesceItemsToOrders, items)

    override fun unscheduledStream(cartId: Long): Completable {
        // Without items, checkNotNull throws IllegalStateException as soon as this is called,
        // before any stream exists. The result completes once every submission completes, and it
        // fails if any submission fails.
        return coalesceItemsToOrders.unscheduledStream(checkNotNull(items) { "items should be set via wither items()" })
                .flatMapCompletable { order ->
                    updateCartUseCase.withOrder(order)
                            .unscheduledStream(cartId)
                }
    }
}
