package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart

import androidx.annotation.StringRes
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Order

/**
 * Rows of the cart contents: a section header, one row per order and, under an open cart's
 * orders, the row that starts the reservation.
 */
sealed class CartContentItem {

    data class CartContentHeader(@StringRes val title: Int) : CartContentItem()

    data class CartContentOrder(val order: Order) : CartContentItem()

    object CartContentReserve : CartContentItem()
}
