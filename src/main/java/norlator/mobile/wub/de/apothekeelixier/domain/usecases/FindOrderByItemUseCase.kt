/*
 * Finds the order for an item in the most recently modified cart that contains it. Carts come from
 * CartsWithItemUseCase and are sorted newest first by dateModified. The top cart's first matching
 * order is emitted, and with no carts the Maybe completes empty.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainMaybe
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Order
import io.reactivex.Maybe

class FindOrderByItemUseCase(private val cartsWithItemUseCase: CartsWithItemUseCase,
                             private val itemByOrderSelector: OrderItemMatcher
) : IoMainMaybe<Item, Order> {
    override fun unscheduledStream(itemWeSearchFor: Item) = cartsWithItemUseCase.unscheduledStream(itemWeSearchFor).map { carts ->
        carts.sortedByDescending { it.dateModified }
    }.flatMapMaybe { carts ->
        carts.firstOrNull()?.let { cart ->
            Maybe.fromCallable {
                cart
            }.map { cartWithItem ->
                cartWithItem.orderList.first { order ->
                    itemByOrderSelector(
                            itemWeSearchFor,
                            order
                    )
                }
            }
        } ?: Maybe.empty()
    }

}
