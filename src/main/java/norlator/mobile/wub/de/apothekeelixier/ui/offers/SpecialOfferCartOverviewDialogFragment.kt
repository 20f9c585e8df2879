/*
 * Shows the user's cart as a dialog. Offer orders are listed first with a price summary, and other
 * items follow under a heading. onViewCreated wires up the toolbar, the list and the edit button.
 * onStart then calls loadCart, which subscribes to CartLoader.start() through ioMain and passes
 * the loaded Cart to renderCart. renderCart builds a mixed list of Order, OrderSummary and String
 * rows for the adapter. The single cartDisposable field is shared by loadCart and onDestroyView,
 * so only one load is live at a time and it ends with the view.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.offers

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.getImageUrl
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Cart
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Order
import norlator.mobile.wub.de.apothekeelixier.modules.specialoffers.domain.Offer
import norlator.mobile.wub.de.apothekeelixier.ui.base.TabletAwareDialogFragment
import norlator.mobile.apothekeelixier.ui.commons.visible
import norlator.mobile.apothekeelixier.ui.commons.visibleOrGone
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.ItemTitleProvider
import norlator.mobile.wub.de.apothekeelixier.ui.main.MainActivity
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolder
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolderAdapter
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.ViewHolderFactory
import norlator.mobile.wub.de.apothekeelixier.ui.specialoffers.viewmodel.CartLoader
import norlator.mobile.wub.de.apothekeelixier.ui.specialoffers.viewmodel.OrderSummary
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.LoadingLayout
import norlator.mobile.wub.de.apothekeelixier.utils.Logger.logDebugThrowable

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import java.io.File

import javax.inject.Inject

import mobile.wub.de.ModauApotheke.R

class SpecialOfferCartOverviewDialogFragment :
    TabletAwareDialogFragment(R.layout.dialog_cart_overview) {

    @Inject
    lateinit var specialOfferCartUseCase: CartLoader

    @Inject
    lateinit var titleExtractor: ItemTitleProvider

    /**
     * Read once on first use; it decides whether bindOrderDetails shows the long amount text on
     * each order row.
     */
    private val isTablet by lazy { deviceType.isTablet }

    /**
     * Starts as an empty disposable so loadCart and onDestroyView can dispose it unconditionally,
     * even before any load has run.
     */
    private var cartDisposable: Disposable = Disposables.empty()

    /**
     * Each factory is registered with the class of the items it binds. renderCart must therefore
     * only add String, Order and OrderSummary elements to the list.
     */
    private val adapter: TypedViewHolderAdapter<Any> by lazy {
        TypedViewHolderAdapter.Builder2<Any>()
            .add(object : ViewHolderFactory<String>(String::class.java) {
                override fun createViewHolder(parent: ViewGroup): TypedViewHolder<String> {
                    return object : TypedViewHolder<String>(R.layout.li_cart_preview_title, parent) {
                        /**
                         * String rows are section headings, such as the other-items title added by
                         * renderCart.
                         */
                        override fun bind(dataItem: String) {
                            itemView.findViewById<TextView>(ViewIds.text).text = dataItem
                        }
                    }
                }
            })
            .add(object : ViewHolderFactory<Order>(Order::class.java) {
                override fun createViewHolder(parent: ViewGroup): TypedViewHolder<Order> {
                    return object : TypedViewHolder<Order>(R.layout.li_cart_preview_item, parent) {
                        override fun bind(dataItem: Order) {
                            val order = dataItem
                            val orderItem = order.orderItem
                            val offer = order.offer

                            itemView.apply {
                                // The subtitle is hidden first because rows are recycled, and only
                                // the DRUG branch shows it again.
                                findViewById<TextView>(ViewIds.subtitle).visible = false
                                // orderItem must be non-null for every Order row. A null itemType
                                // skips the title block, but image loading and details below still
                                // run.
                                orderItem!!.itemType?.let { itemType ->

                                    when (itemType) {
                                        Item.ItemType.DRUG -> {
                                            // A DRUG item must carry a non-null drug.
                                            val drug = orderItem.drug!!
                                            findViewById<TextView>(ViewIds.title).text = drug.name

                                            findViewById<TextView>(ViewIds.subtitle).run {
                                                this.visible = true
                                                // For example, packageSize 20, packageUnit "St" and
                                                // pzn 123 give "20 St | PZN 123".
                                                text =
                                                    "${drug.packageSize} ${drug.packageUnit} | PZN ${drug.pzn}"
                                            }
                                            findViewById<ImageView>(ViewIds.image).visible = true
                                        }
                                        Item.ItemType.FREETEXT -> {
                                            findViewById<TextView>(ViewIds.title).text =
                                                titleExtractor.getItemTitle(orderItem)
                                        }
                                        Item.ItemType.PHOTO -> {
                                            findViewById<TextView>(ViewIds.title).text = titleExtractor.getItemTitle(orderItem)
                                            findViewById<ImageView>(ViewIds.image).visible = true
                                        }
                                        else -> {
                                        }
                                    }
                                }
                                // A null URL from orderImageUrl leaves the type-specific
                                // placeholder in the image view.
                                loadImage(
                                    this,
                                    orderImageUrl(order),
                                    orderPlaceholderRes(order)
                                )

                                // The order's own offer is passed, so the pricing read by
                                // bindOrderDetails and the per-unit offer are the same object
                                // here.
                                bindOrderDetails(this, order, offer)
                            }
                        }
                    }
                }
            })
            .add(object : ViewHolderFactory<OrderSummary>(OrderSummary::class.java) {
                override fun createViewHolder(parent: ViewGroup): TypedViewHolder<OrderSummary> {
                    return object : TypedViewHolder<OrderSummary>(
                        R.layout.li_cart_preview_summary,
                        parent
                    ) {
                        override fun bind(dataItem: OrderSummary) {
                            val summary = dataItem
                            itemView.apply {
                                // The total is shown only when it is above zero; zero or a
                                // negative value leaves the text empty.
                                findViewById<TextView>(ViewIds.summary_value).text =
                                    if (summary.getTotalPrice() > 0) {
                                        getString(
                                            R.string.cart_overview_offer_summary_value,
                                            summary.getTotalPrice()
                                        )
                                    } else {
                                        ""
                                    }
                            }
                        }
                    }
                }
            })
            .build()
    }

    /**
     * The four price views are shown or hidden together on every bind so a recycled row never
     * keeps a stale price. With amount 3 and price 2.5, amount_price is formatted from (3, 2.5)
     * and total_price from 7.5.
     */
    private fun bindOrderDetails(parent: View, order: Order, offer: Offer?) {
        parent.apply {
            findViewById<TextView>(ViewIds.amount_long).visibleOrGone = isTablet
            if (order.offer?.pricing != null) {
                val pricing = order.offer?.pricing!!
                val price = pricing.price
                findViewById<TextView>(ViewIds.priceLabel).visibleOrGone = true
                findViewById<TextView>(ViewIds.total_price).visibleOrGone = true
                findViewById<View>(ViewIds.separator).visibleOrGone = true
                findViewById<TextView>(ViewIds.amount_price).run {
                    visibleOrGone = true
                    text =
                        context.getString(R.string.amount_price, order.amount, price)
                }
                findViewById<TextView>(ViewIds.total_price).text =
                    context.getString(R.string.price_format, price * order.amount)
            } else {
                findViewById<TextView>(ViewIds.amount_price).visibleOrGone = false
                findViewById<TextView>(ViewIds.total_price).visibleOrGone = false
                findViewById<TextView>(ViewIds.priceLabel).visibleOrGone = false
                findViewById<View>(ViewIds.separator).visibleOrGone = false
            }

            // The plural form is chosen by amount, which is also the formatted number, so 1 and 3
            // can use different wordings.
            findViewById<TextView>(ViewIds.amount_long).text = context.resources.getQuantityString(
                R.plurals.order_packages,
                order.amount,
                order.amount
            )

            val perUnitPrice = offer?.pricing?.price

            // The per-unit line appears only when the offer has a price, and its text is the
            // offer's perUnit string.
            findViewById<TextView>(ViewIds.pricePerUnit).apply {
                if (perUnitPrice != null) {
                    visibleOrGone = true
                    text = offer?.pricing?.perUnit
                } else {
                    visibleOrGone = false
                }
            }
        }
    }

    /**
     * An offer image takes priority over the item's own image. FREETEXT has no fallback, so it may
     * return null. PHOTO falls back to a file URI built from the photo path, so photo must be
     * non-null. Other types give null.
     */
    private fun orderImageUrl(order: Order): String? {
        val orderItem = order.orderItem!!

        return when (orderItem.itemType) {
            Item.ItemType.FREETEXT -> order.offer?.imageUrl
            Item.ItemType.PHOTO -> order.offer?.imageUrl ?: Uri.fromFile(File(orderItem.photo!!.getFullPath())).toString()
            Item.ItemType.DRUG -> order.offer?.imageUrl ?: orderItem.getImageUrl()?.toString()
            else -> null
        }
    }

    @DrawableRes
    private fun orderPlaceholderRes(order: Order): Int {
        // FREETEXT gets a pen and PHOTO a camera; DRUG, any other type and a null type all fall to
        // the medicine drawable.
        val orderItem = order.orderItem!!
        return when (orderItem.itemType) {
            Item.ItemType.FREETEXT -> R.drawable.ic_pen
            Item.ItemType.PHOTO -> R.drawable.ic_camera
            else -> R.drawable.ic_medicine
        }
    }

    private fun loadImage(parent: View, url: String?, @DrawableRes placeholder: Int) {
        // fit() sizes the image to the measured ImageView, and centerCrop() fills it while keeping
        // the aspect ratio.
        Picasso.get()
            .load(url)
            .placeholder(placeholder)
            .fit()
            .centerCrop()
            .into(parent.findViewById<ImageView>(ViewIds.image))
    }

    private fun loadCart() {
        // Disposing first means a repeated onStart cancels the previous load instead of rendering
        // twice.
        cartDisposable.dispose()

        cartDisposable = specialOfferCartUseCase
            .start()
            .ioMain()
            .doOnSubscribe {
                // The loading state is set when the subscription starts. doFinally clears it after
                // success, error or disposal, so the edit button is re-enabled in every case.
                setLoading(true)
            }
            .doFinally {
                setLoading(false)
            }
            .subscribe({ cart ->
                renderCart(cart)
            }) { e ->
                logDebugThrowable("", e)
                // A failed load is logged and reported with a toast, and the list keeps whatever
                // it showed before.
                Toast.makeText(requireContext(), "There was an error reading your cart", Toast.LENGTH_SHORT)
                    .show()
            }
    }

    private fun setLoading(loading: Boolean) {
        requireView().findViewById<LoadingLayout>(ViewIds.loading_layout).setLoadingVisible(loading)
        // The edit button stays disabled while loading so it cannot be used before the cart is
        // rendered.
        requireView().findViewById<AppCompatTextView>(ViewIds.btn_edit_cart).isEnabled = !loading
    }

    private fun renderCart(cart: Cart) {
        // With two offer orders and one other order, the list becomes Order, Order, OrderSummary,
        // heading, Order. The summary row appears only when there are offer orders, and the
        // heading only when there are other items.
        val orders = OrderSummary(cart)
        val itemList = ArrayList<Any>().apply {
            if (orders.ordersWithOffer.isNotEmpty()) {
                addAll(orders.ordersWithOffer)
                add(orders)
            }
            if (orders.ordersWithoutOffer.isNotEmpty()) {
                add(getString(R.string.cart_overview_other_items_title))
                addAll(orders.ordersWithoutOffer)
            }
        }

        // The button text changes only for a non-empty cart; an empty cart keeps the layout's
        // default label.
        if (itemList.isNotEmpty()) {
            requireView().findViewById<AppCompatTextView>(ViewIds.btn_edit_cart)
                .setText(R.string.offers_continue)
        }

        adapter.setItems(itemList)
        // The empty message is toggled on every render so it hides again once items arrive.
        requireView().findViewById<TextView>(ViewIds.cart_empty).visibility =
            if (itemList.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onStart() {
        super.onStart()
        // The cart is reloaded every time the dialog starts, so returning to it shows the current
        // contents.
        loadCart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Toolbar>(ViewIds.toolbar).apply {
            // The toolbar navigation icon closes the dialog even if state has already been saved.
            setNavigationOnClickListener { dismissAllowingStateLoss() }
        }

        requireView().findViewById<RecyclerView>(ViewIds.recycler_view).apply {
            // The lazy adapter is created here on first access and reused for the life of the
            // fragment.
            adapter = this@SpecialOfferCartOverviewDialogFragment.adapter
        }

        requireView().findViewById<AppCompatTextView>(ViewIds.btn_edit_cart).apply {
            setOnClickListener {
                // The dialog is closed, and MainActivity is then opened at the preorder navigation
                // URI.
                dismiss()
                MainActivity.launch(
                    this@SpecialOfferCartOverviewDialogFragment.context!!,
                    getString(AppNavigation.PREORDER.intentNavigationUri)
                )
            }
        }.apply { themer.applyTheme(this) }
    }

    override fun onDestroyView() {
        // Disposal happens before super.onDestroyView so no cart callback or setLoading call
        // reaches a view that is being torn down.
        cartDisposable.dispose()
        super.onDestroyView()
    }
}
