/*
 * Builds the RecyclerView adapter for the cart list. There is one view holder factory per
 * CartContentItem subtype: header, order and reserve row. The caller passes in callbacks, and the
 * view holders call them when rows are tapped, removed or changed. Headers are bound one way on
 * tablets and another on phones. Each order row binds a spinner that maps picker position i to
 * amount i + 1.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.picasso.Picasso
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.getImageUrl
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Order
import norlator.mobile.wub.de.apothekeelixier.ui.Themer
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.CartContentItem.CartContentHeader
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.CartContentItem.CartContentOrder
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.CartContentItem.CartContentReserve
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.ItemSizeFormatter
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.ItemTitleProvider
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolder
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolderAdapter
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.ViewHolderFactory

/**
 * Builds the cart contents list. Tablets show the add button in the section header; phones add
 * through the toolbar menu, so their header only leaves a gap.
 */
object CartContentsAdapterFactory {

    /** Amounts the picker offers, one to five packs. */
    private val AMOUNT_LABELS = intArrayOf(
        R.string.preorder_item_amount1,
        R.string.preorder_item_amount2,
        R.string.preorder_item_amount3,
        R.string.preorder_item_amount4,
        R.string.preorder_item_amount5
    )

    @JvmStatic
    fun create(
        deviceType: DeviceType,
        themer: Themer,
        titleExtractor: ItemTitleProvider,
        subtitleExtractor: ItemSizeFormatter,
        onItemClick: (Order) -> Unit,
        onItemDelete: (Order) -> Unit,
        onAmountChange: (Order, Int) -> Unit,
        onAddItemClick: () -> Unit,
        onPreorderClick: () -> Unit,
        onInfoClick: (Order) -> Unit
    ): TypedViewHolderAdapter<CartContentItem> {
        // Chosen once per adapter, so every header in the list is bound the same way. On tablets,
        // the lambda passed to CartHeaderActionsBinder always returns true.
        val headerBinder: (TypedViewHolder<CartContentHeader>, CartContentHeader) -> Unit =
            if (deviceType.isTablet) CartHeaderActionsBinder(onAddItemClick) { true } else CartHeaderVisibilityBinder()

        // Each factory is registered with the class of the item it handles, which is how the
        // builder matches a row to its view holder.
        return TypedViewHolderAdapter.Builder<CartContentItem>().apply {
            add(object : ViewHolderFactory<CartContentHeader>(CartContentHeader::class.java) {
                override fun createViewHolder(parent: ViewGroup): TypedViewHolder<CartContentHeader> =
                    object : TypedViewHolder<CartContentHeader>(R.layout.li_cart_content_header, parent) {
                        // Binding is handed to the binder chosen for the device.
                        override fun bind(item: CartContentHeader) = headerBinder(this, item)
                    }
            })
            add(object : ViewHolderFactory<CartContentOrder>(CartContentOrder::class.java) {
                override fun createViewHolder(parent: ViewGroup): TypedViewHolder<CartContentOrder> =
                    OrderViewHolder(parent, themer, titleExtractor, subtitleExtractor, onItemClick, onItemDelete, onAmountChange, onInfoClick)
            })
            add(object : ViewHolderFactory<CartContentReserve>(CartContentReserve::class.java) {
                override fun createViewHolder(parent: ViewGroup): TypedViewHolder<CartContentReserve> =
                    object : TypedViewHolder<CartContentReserve>(R.layout.li_cart_content_reserve, parent) {
                        override fun bind(item: CartContentReserve) {
                            // The reserve row only starts the reservation. It is set again on each
                            // bind because holders are recycled.
                            itemView.findViewById<View>(ViewIds.uiMakeReservationButton).setOnClickListener { onPreorderClick() }
                        }
                    }
            })
        }.build()
    }

    /**
     * Keeps the callbacks for the holder's whole life. Each bind passes them the order being shown
     * at that moment, so a recycled holder never reports the order it showed before.
     */
    private class OrderViewHolder(
        parent: ViewGroup,
        private val themer: Themer,
        private val titleExtractor: ItemTitleProvider,
        private val subtitleExtractor: ItemSizeFormatter,
        private val onItemClick: (Order) -> Unit,
        private val onItemDelete: (Order) -> Unit,
        private val onAmountChange: (Order, Int) -> Unit,
        private val onInfoClick: (Order) -> Unit
    ) : TypedViewHolder<CartContentOrder>(R.layout.li_cart_content_order, parent) {

        /**
         * The spinner adapter is built once per holder. Position 0 is the amount1 label and
         * position 4 is the amount5 label.
         */
        private val amountPicker = itemView.findViewById<Spinner>(ViewIds.uiOrderAmountPicker).apply {
            adapter = ArrayAdapter(
                itemView.context,
                android.R.layout.simple_spinner_dropdown_item,
                AMOUNT_LABELS.map { itemView.context.getString(it) }
            )
        }

        override fun bind(item: CartContentOrder) {
            val order = item.order
            // Only orders that have an item are bound.
            val orderItem = order.orderItem ?: return
            // The cast needs the root of li_cart_content_order to be a ConstraintLayout. Otherwise
            // it throws ClassCastException.
            themer.themeCartItem(itemView as ConstraintLayout)
            itemView.findViewById<TextView>(ViewIds.uiOrderItemTitle).text = titleExtractor.getItemTitle(orderItem)
            itemView.findViewById<TextView>(ViewIds.uiOrderItemSubTitle).text = subtitleExtractor.formatSize(orderItem)
            // The medicine icon is shown while the image loads.
            Picasso.get().load(orderItem.getImageUrl()).placeholder(R.drawable.ic_medicine).into(itemView.findViewById<ImageView>(ViewIds.uiOrderImage))
            itemView.findViewById<View>(ViewIds.blocked_from_preorder_warning).apply {
                // The warning is shown only for items blocked from ordering. A tap on it passes
                // the order to onInfoClick.
                visibility = if (orderItem.isBlockedFromOrder) View.VISIBLE else View.GONE
                setOnClickListener { onInfoClick(order) }
            }
            itemView.setOnClickListener { onItemClick(order) }
            itemView.findViewById<View>(ViewIds.uiOrderRemoveItem).setOnClickListener { onItemDelete(order) }

            // The listener is set after the selection, so binding does not report a change.
            amountPicker.onItemSelectedListener = null
            // Turns the amount into a position and clamps it to the five entries. Amount 3 gives
            // position 2. Amount 0 gives 0, shown as one pack. Amount 8 gives 4, shown as five
            // packs.
            amountPicker.setSelection((order.amount - 1).coerceIn(0, AMOUNT_LABELS.size - 1), false)
            amountPicker.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // A Spinner can report the selection set in code later, when it lays out. This
                    // comparison keeps that report from counting as a change. For example, with
                    // amount 2, picking position 3 reports 4, while position 1 reports nothing.
                    if (position + 1 != order.amount) onAmountChange(order, position + 1)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
        }
    }
}
