/*
 * Builds a RecyclerView adapter for a cart list with three row kinds: a header showing a string
 * resource, a static "create new cart" row, and swipeable cart rows. Each row kind is registered
 * with the builder as a factory keyed by its item class, so the adapter picks the view holder from
 * the item's runtime type. Cart rows are built by CartItemDelegate, whose view holder themes the
 * row, fills the title and a date subtitle through formatCartDateOrBlank, and wires the click and
 * delete callbacks to the cart id. The same id string is the key under which each row's swipe
 * layout is registered with the shared ViewBinderHelper.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cartlist

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import norlator.mobile.apothekeelixier.ui.commons.visibleOrGone
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.ui.Themer
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.FunctionStableIdsGenerator
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolder
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolderAdapter
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.ViewHolderFactory
import java.text.DateFormat
import mobile.wub.de.ModauApotheke.R

/**
 * Both callbacks receive the cart id of the tapped row. The ViewBinderHelper is shared by all cart
 * rows and tracks swipe state per cart id string.
 */
fun createCartAdapter(
    dateReservationFormat: DateFormat,
    onCartClick: (Long) -> Unit,
    onCartDelete: (Long) -> Unit,
    viewBinderHelper: ViewBinderHelper,
    themer: Themer
): TypedViewHolderAdapter<CartListItem> {
    return TypedViewHolderAdapter.Builder<CartListItem>().apply {
        add(object : ViewHolderFactory<CartListItem.HeaderRow>(CartListItem.HeaderRow::class.java) {
            override fun createViewHolder(parent: ViewGroup): TypedViewHolder<CartListItem.HeaderRow> {
                return object : TypedViewHolder<CartListItem.HeaderRow>(R.layout.li_carts_header, parent) {
                    override fun bind(dataItem: CartListItem.HeaderRow) {
                        // The header layout's root view is cast directly to a TextView, and
                        // headerRes is applied as a string resource id.
                        val headerTextView = itemView as TextView
                        headerTextView.setText(dataItem.headerRes)
                    }
                }
            }
        })

        add(object : ViewHolderFactory<CartListItem.CreateCartRow>(CartListItem.CreateCartRow::class.java) {
            override fun createViewHolder(parent: ViewGroup): TypedViewHolder<CartListItem.CreateCartRow> {
                return object : TypedViewHolder<CartListItem.CreateCartRow>(R.layout.li_carts_create_new, parent) {
                    override fun bind(dataItem: CartListItem.CreateCartRow) {
                        // nothing to bind for this row
                    }
                }
            }
        })

        add(
            CartItemDelegate(
                R.layout.li_carts_single_cart,
                dateReservationFormat,
                themer,
                viewBinderHelper,
                onCartClick,
                onCartDelete
            )
        )

        // Cart rows use their cartId as the stable id. Header and create rows fall back to their
        // hashCode widened to Long.
        setStableIdsGenerator(FunctionStableIdsGenerator { item, _ ->
            (if (item is CartListItem.CartRow)
                item.cart.cartId!!
            else
                item.hashCode().toLong())
        })
    }.build()
}

/**
 * For open carts, dateModified is used, falling back to date. For other carts, orderDue is used,
 * falling back to date. Non-cart items, or carts where both candidates are null, yield "".
 * Example: an open cart with dateModified null and date set shows the formatted date.
 */
private fun formatCartDateOrBlank(item: CartListItem, format: DateFormat): String {
    val localeDate = if (item is CartListItem.CartRow) {
        // Comparing with true makes a null isOpen count as not open.
        if (item.cart.isOpen == true) {
            item.cart.dateModified ?: item.cart.date
        } else {
            item.cart.orderDue ?: item.cart.date
        }
    } else {
        null
    }

    return localeDate?.let { format.format(it) } ?: ""
}

private class CartItemDelegate(
    private val layoutRes: Int,
    private val dateReservationFormat: DateFormat,
    private val themer: Themer,
    private val viewBinderHelper: ViewBinderHelper,
    private val onCartClick: (Long) -> Unit,
    private val onCartDelete: (Long) -> Unit,
) : ViewHolderFactory<CartListItem.CartRow>(CartListItem.CartRow::class.java) {
    override fun createViewHolder(parent: ViewGroup): TypedViewHolder<CartListItem.CartRow> {
        return CartItemViewHolder(layoutRes, parent)
    }

    private inner class CartItemViewHolder(layoutId: Int, parent: ViewGroup) : TypedViewHolder<CartListItem.CartRow>(layoutId, parent) {
        override fun bind(dataItem: CartListItem.CartRow) {
            // A missing id becomes 0L, which is used for both callbacks and the swipe key.
            val cartId = dataItem.cart.cartId ?: 0L
            // The row's root must be a SwipeRevealLayout. Drag is re-enabled on every bind because
            // views are recycled between rows.
            val swipeRevealLayout = itemView as SwipeRevealLayout
            swipeRevealLayout.setLockDrag(false)

            val cartItemContainer = itemView.findViewById<ConstraintLayout>(ViewIds.uiCartItemContainer)

            themer.themeCartItem(cartItemContainer)

            // Unlocks swipe for this cart's key, so a key locked earlier in the shared helper can
            // swipe again when rebound.
            viewBinderHelper.unlockSwipe(cartId.toString())
            swipeRevealLayout.isSelected = dataItem.isSelected

            val cartTitle = itemView.findViewById<AppCompatTextView>(ViewIds.uiCartTitle)
            cartTitle.text = dataItem.title

            itemView.findViewById<ImageView>(ViewIds.chevron).also {
                it.visibleOrGone = true
            }

            cartItemContainer.setOnClickListener {
                onCartClick(cartId)
            }

            // Open carts wrap the date in a format string, while other carts show only the date.
            itemView.findViewById<AppCompatTextView>(ViewIds.uiCartSubtitle).let { cartSubtitle ->
                cartSubtitle.text = if (dataItem.cart.isOpen == true) {
                    itemView.context.getString(
                        R.string.cart_list_subtitle_open_cart_format,
                        formatCartDateOrBlank(dataItem, dateReservationFormat)
                    )
                } else {
                    formatCartDateOrBlank(dataItem, dateReservationFormat)
                }
            }

            itemView.findViewById<FrameLayout>(ViewIds.uiCartItemDelete).setOnClickListener {
                onCartDelete(cartId)
            }

            // Registering the swipe view under the cart id lets the helper restore that cart's
            // open or closed state on whichever recycled view now shows it.
            viewBinderHelper.bind(
                itemView.findViewById(ViewIds.uiCartItemSwipeToReveal),
                cartId.toString()
            )
        }
    }
}
