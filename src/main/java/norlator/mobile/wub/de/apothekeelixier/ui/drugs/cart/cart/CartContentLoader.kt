/*
 * Builds the rows shown for one cart. It loads the cart by id, passes its orders through
 * OrderDrugRefresher, and wraps each returned order as a CartContentOrder. It then prepends a
 * single header row whenever at least one order exists. Thread scheduling is left to IoMainSingle.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.CartContentItem
import io.reactivex.Observable
import io.reactivex.Single
import mobile.wub.de.ModauApotheke.R

class CartContentLoader
(
        private val preorderManager: PreorderManager,
        private val refreshDetailsWhenNeededUseCase: OrderDrugRefresher
) : IoMainSingle<List<CartContentItem>, Long> {

    override fun unscheduledStream(cartId: Long): Single<List<CartContentItem>> {
        // orderList is copied with toList before refreshing, so the refresher works on a snapshot
        // rather than the cart's own list.
        return preorderManager.cartById(cartId)
                .map { cart -> cart.orderList.toList() }
                .flatMap { orders -> refreshDetailsWhenNeededUseCase.unscheduledStream(orders) }
                .flatMapObservable { Observable.fromIterable(it) }
                .map { CartContentItem.CartContentOrder(it) }
                .toList()
                .map {
                    // An empty cart yields an empty list, not a lone header. For example, three
                    // orders give four rows with the header first.
                    return@map if (it.isNotEmpty()) {
                        val res: List<CartContentItem> = listOf(CartContentItem.CartContentHeader(R.string.preorder_medicament_list_header))
                        res + it
                    } else emptyList()
                }
    }
}
