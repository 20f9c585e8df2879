/*
 * Decides whether an order refers to a given item. It matches first by item id and otherwise by
 * the drug's pzn.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Order

class OrderItemMatcher : Function2<Item, Order, Boolean> {
    override fun invoke(item: Item, order: Order): Boolean {
        return hasSameId(order, item) || hasSameDrug(order, item)
    }

    private fun hasSameId(order: Order, item: Item): Boolean {
        return order.orderItem?._id == item._id
    }

    private fun hasSameDrug(order: Order, item: Item): Boolean {
        // The null check stops two items that both lack a pzn from matching through null == null.
        return item.drug?.pzn != null && order.orderItem?.drug?.pzn == item.drug?.pzn
    }
}
