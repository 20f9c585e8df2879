/*
 * Maps every emission of the preorder carts stream to cart list rows. Open carts come first under
 * a current header, then closed carts under a past-orders header, and each section is sorted
 * newest first. If there are no open carts, phones get the current header plus a create-cart row,
 * and other devices get no current section.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainObservable0
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Cart
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cartlist.CartListItem
import io.reactivex.Observable
import mobile.wub.de.ModauApotheke.R
import java.util.Date

class CartListUseCase(
    private val preorderManager: PreorderManager,
    private val deviceType: DeviceType
) : IoMainObservable0<List<CartListItem>> {

    private fun Collection<Cart>.hasClosedCarts() = any { it.isOpen == false }
    private fun Collection<Cart>.hasOpenCarts() = any { it.isOpen == true }

    private fun Collection<Cart>.filterClosedCarts() = filter { it.isOpen == false }
    private fun Collection<Cart>.filterOpenCarts() = filter { it.isOpen == true }

    /**
     * Sort key falls back from dateSent to dateModified to date; for example, an unsent cart sorts
     * by dateModified.
     */
    private fun Cart.sortDate(): Date? = dateSent ?: dateModified ?: date

    /**
     * sortedBy places null keys first, so after reversed, carts with no date at all end up last.
     */
    private fun List<Cart>.sortedCartRows() =
        sortedBy { it.sortDate() }.reversed().map { CartListItem.CartRow(it) }

    private fun Collection<Cart>.buildCurrentItems() =
        if (hasOpenCarts()) {
            listOf(CartListItem.HeaderRow(R.string.cart_list_current_header)) +
                    filterOpenCarts().sortedCartRows()
        } else if (deviceType.isPhone) {
            listOf(CartListItem.HeaderRow(R.string.cart_list_current_header), CartListItem.CreateCartRow)
        } else {
            emptyList()
        }

    private fun Collection<Cart>.buildPastItems() =
        if (hasClosedCarts()) {
            listOf(CartListItem.HeaderRow(R.string.cart_list_past_orders_header)) +
                    filterClosedCarts().sortedCartRows()
        } else {
            emptyList()
        }

    override fun unscheduledStream(): Observable<List<CartListItem>> {
        return preorderManager.getAllCartsStream().map {
            // With no carts at all the result is empty, so even phones show no create-cart row.
            if (it.isEmpty()) {
                emptyList()
            } else {
                it.buildCurrentItems() + it.buildPastItems()
            }
        }
    }
}
