/*
 * Reloads the item details of each order in a list and returns copies of the orders that carry the
 * refreshed items.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Order
import io.reactivex.Observable
import io.reactivex.Single

class OrderDrugRefresher(
    private val loadDrugDetailsUseCase: ItemDetailsLoader
) : IoMainSingle<List<Order>, List<Order>> {

    override fun unscheduledStream(orders: List<Order>): Single<List<Order>> =
        Observable.fromIterable(orders)
            .concatMapSingle { order ->
                val item = order.orderItem!!
                loadDrugDetailsUseCase.unscheduledStream(item)
                    .map { refreshedItem -> order.copy(orderItem = refreshedItem) }
            }
            .toList()
}
