package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cartlist

import androidx.annotation.StringRes
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Cart
import norlator.mobile.wub.de.apothekeelixier.persistence.noteContent

/**
 * Rows of the cart list: section headers, the create-cart row and one row per cart.
 */
sealed class CartListItem {

    data class HeaderRow(@StringRes val headerRes: Int) : CartListItem()

    object CreateCartRow : CartListItem()

    data class CartRow(val cart: Cart, val isSelected: Boolean = false) : CartListItem() {

        /**
         * The names of the cart's items, drugs by name and notes and photos by their title.
         */
        val title: String
            get() = cart.orderList
                .mapNotNull { it.orderItem }
                .mapNotNull { if (it.itemType == Item.ItemType.DRUG) it.getDrug()?.name else it.noteContent.title }
                .filter { it.isNotBlank() }
                .joinToString(", ")
    }
}
