/*
 * Emits one order per list entry, in list order, based on the most recent past order for that
 * entry's item.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainObservable
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Order
import io.reactivex.Observable

class RecentOrdersForItemsUseCase(private val getMostRecentOrderForItemUseCase: FindOrderByItemUseCase) :
    IoMainObservable<Order, List<Item>> {



    override fun unscheduledStream(items: List<Item>): Observable<Order> =
        Observable.fromIterable(items).concatMapMaybe { item ->
            val amount = items.count { it == item }

            // The amount counts equal items across the whole list, and duplicates are not
            // collapsed, so [A, A, B] yields A with amount 2, A with amount 2, then B with amount
            // 1. When no past order exists, a fresh Order for the item and amount is emitted.
            getMostRecentOrderForItemUseCase
                .unscheduledStream(item)
                .map(PastOrderAmountMapper(item, amount))
                .defaultIfEmpty(Order(orderItem = item, amount = amount))

        }


}
