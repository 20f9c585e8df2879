/*
 * Turns the stored carts into list rows: a current section of open carts, then a past section of
 * closed ones. It reuses AllCartsSingle's unscheduled stream and maps the result. Each non-empty
 * section starts with a header row and lists its carts newest first by sortDate. On a phone with
 * no open carts, the current section shows a header and a create-cart row instead.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Cart
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cartlist.CartListItem
import io.reactivex.Single
import java.util.Date
import mobile.wub.de.ModauApotheke.R

class CartListItemsSingle(
    private val loadAllCartsUseCase: AllCartsSingle,
    private val deviceType: DeviceType
) : IoMainSingle0<List<CartListItem>> {

    override fun unscheduledStream(): Single<List<CartListItem>> =
        loadAllCartsUseCase.unscheduledStream()
            .map(fun(carts): List<CartListItem> =
                when {
                    // With no carts at all, no headers are emitted either, even on a phone, so the
                    // create-cart row appears only when at least one cart exists.
                    carts.isEmpty() -> emptyList()
                    else -> buildCurrentSection(carts) + buildPastSection(carts)
                })

    private fun buildCurrentSection(carts: List<Cart>): List<CartListItem> = when {
        hasOpenCarts(carts) -> listOf(CartListItem.HeaderRow(R.string.cart_list_current_header)) +
                openCarts(carts)
                    // newest first
                    .sortedBy(::sortDate)
                    .reversed()
                    .map(CartListItem::CartRow)
        else -> when {
            deviceType.isPhone -> listOf(
                CartListItem.HeaderRow(R.string.cart_list_current_header)
            ) + CartListItem.CreateCartRow
            else -> emptyList()
        }
    }

    private fun buildPastSection(carts: List<Cart>): List<CartListItem> = when {
        hasClosedCarts(carts) -> listOf(
            CartListItem.HeaderRow(R.string.cart_list_past_orders_header)
        ) + closedCarts(carts)
            // newest first
            .sortedBy(::sortDate)
            .reversed()
            .map(CartListItem::CartRow)
        else -> emptyList()
    }

    /**
     * Takes dateSent, then dateModified, then date. sortedBy puts null dates first, so after
     * reversed() carts with no date come last.
     */
    private fun sortDate(cart: Cart): Date? = (cart.dateSent ?: cart.dateModified) ?: cart.date

    /**
     * A cart whose isOpen is null counts as neither open nor closed, so it appears in no section.
     */
    private fun hasClosedCarts(carts: Collection<Cart>): Boolean =
        !carts.isEmpty() && carts.any { it.isOpen == false }

    private fun closedCarts(carts: Collection<Cart>): List<Cart> =
        carts.filter { it.isOpen == false }

    private fun hasOpenCarts(carts: Collection<Cart>): Boolean =
        !carts.isEmpty() && carts.any { it.isOpen == true }

    private fun openCarts(carts: Collection<Cart>): List<Cart> =
        carts.filter { it.isOpen == true }
}
