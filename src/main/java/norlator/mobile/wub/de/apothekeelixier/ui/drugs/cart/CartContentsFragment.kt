/*
 * Shows and edits one cart, chosen by the id in its arguments. CartViewModel loads the cart in
 * onResume() and holds its rows, its open state and any errors. showContents() rebuilds the list
 * when either the rows or the open state changes, and adds the reserve row only to an open cart
 * that has content. The getOn…Listener methods return lambdas that match the callbacks
 * CartContentsAdapterFactory.create() takes. Dialogs opened here go into one CompositeDisposable,
 * which is cleared with the view.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.extras.arg
import app.extras.with
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import kotlinx.android.synthetic.main.fragment_cart_contents.*
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.wub.de.apothekeelixier.commons.displayedChildIfNeeded
import norlator.mobile.wub.de.apothekeelixier.commons.register
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.AddToCartError
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Cart
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.CartValidator
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Order
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.PreorderErrorDialog
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.TermsAndConditionsFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details.DrugDetailsActivity
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details.ItemDetailsView
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder.PreorderMenu
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder.PreorderTermsDialog
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preordernavigation.PreorderNavigation
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.DrugSearchFragment
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolderAdapter
import norlator.mobile.wub.de.apothekeelixier.utils.dialog.styledAlertDialog
import org.threeten.bp.Instant
import javax.inject.Inject

/**
 * The orders of one cart. An open cart can be changed and reserved; a sent cart can be loaded
 * again as the open one.
 */
class CartContentsFragment : BaseFragment(R.layout.fragment_cart_contents),
    DrugSearchFragment.Callback, TermsAndConditionsFragment.Callback {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Its rows are set only by showContents().
     */
    @Inject lateinit var adapter: TypedViewHolderAdapter<CartContentItem>

    @Inject lateinit var itemAnimator: SimpleItemAnimator

    @Inject lateinit var preorderMenu: PreorderMenu

    @Inject lateinit var navigation: PreorderNavigation

    @Inject lateinit var cannotAddNarcoticDrugScreen: PreorderErrorDialog

    @Inject lateinit var outOfDistributionScreen: OutOfDistributionDialog

    @Inject lateinit var cartValidator: CartValidator

    /** The id of the cart shown, as navigators compare it. */
    val localId: Long by arg(KEY_CART_ID)

    /**
     * Set in onViewCreated. canAddItems() and the delete and amount listeners fail if they are
     * called before that.
     */
    private lateinit var viewModel: CartViewModel

    /**
     * clear() is used rather than dispose(), so this composite still works once the view is
     * created again.
     */
    private val dialogs = CompositeDisposable()

    /**
     * Only true when the open state holds true. A state that has not loaded yet counts as closed.
     */
    fun canAddItems(): Boolean = viewModel.cartOpenState.value == true

    /**
     * Orders without an item are ignored. The details screen opens with freetext editing turned
     * off.
     */
    fun getOnItemClickListener(): (Order) -> Unit = { order ->
        order.orderItem?.let { DrugDetailsActivity.show(this, ItemDetailsView.MyDrugs(it), drugAllowFreetextEdit = false) }
    }

    /**
     * An order with no id cannot be removed and is ignored. The same holds for the amount listener
     * below.
     */
    fun getOnItemDeleteListener(): (Order) -> Unit = { order ->
        order.id?.let { viewModel.removeOrderFromCart(localId, it) }
    }

    fun getOnAmountChangeListener(): (Order, Int) -> Unit = { order, amount ->
        order.id?.let { viewModel.modifyOrderCount(localId, it, amount) }
    }

    fun getOnAddItemClickListener(): () -> Unit = { navigation.showAddItemScreen() }

    fun getOnPreorderClickListener(): () -> Unit = { reserve() }

    /**
     * The order is not used. Blocked items get the same dialog as narcotic items.
     */
    fun getOnInfoClickListener(): (Order) -> Unit = {
        cannotAddNarcoticDrugScreen.showPreorderErrorDialog().register(dialogs)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uiCartContents.layoutManager = LinearLayoutManager(requireContext())
        uiCartContents.itemAnimator = itemAnimator
        uiCartContents.adapter = adapter

        // Scoped to this fragment, so loaded state survives a rebuilt view.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CartViewModel::class.java)
        viewModel.cartContents.observe(viewLifecycleOwner, Observer { showContents() })
        // The edit button appears only on a closed cart. The list is redrawn because the reserve
        // row depends on the open state.
        viewModel.cartOpenState.observe(viewLifecycleOwner, Observer { isOpen ->
            btn_edit_cart.visibility = if (isOpen) View.GONE else View.VISIBLE
            showContents()
        })
        viewModel.loadingIndicator.observe(viewLifecycleOwner, Observer { uiCartContentsLoadingLayout.setLoadingVisible(it) })
        viewModel.currentCartId.observe(viewLifecycleOwner, Observer { navigation.openCart(it) })
        // Errors other than these three show nothing.
        viewModel.addToCartError.observe(viewLifecycleOwner, Observer { error ->
            when (error) {
                AddToCartError.NarcoticItem, AddToCartError.BlockedFromOrder ->
                    cannotAddNarcoticDrugScreen.showPreorderErrorDialog().register(dialogs)
                AddToCartError.OutOfDistribution -> outOfDistributionScreen.showOutOfDistributionDialog().register(dialogs)
                else -> Unit
            }
        })
        btn_edit_cart.setOnClickListener {
            // The navigation gets a callback that loads this cart as the open one.
            navigation.showLoadPreviousCartScreen(requireContext()) { viewModel.loadAsCurrentOpenCart(localId) }
        }
    }

    /**
     * Runs on every return to this screen, for example after the details activity, so changes made
     * elsewhere and the terms state are read again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadCart(localId)
        viewModel.checkPreorderTerms()
    }

    override fun onDestroyView() {
        // Dismisses every dialog registered here, including the blocked items dialog.
        dialogs.clear()
        super.onDestroyView()
    }

    /**
     * Items returned by the drug search are added to this cart.
     */
    override fun onItemsReturned(items: List<Item>) {
        viewModel.addItemsToCart(localId, items)
    }

    override fun onTermsAndConditionsAccepted() {
        viewModel.acceptPreorderTerms()
    }

    /**
     * An open cart with a header and two orders gets a reserve row after them, four rows in all. A
     * closed cart gets its rows unchanged. An empty list shows the EMPTY child. The emptiness
     * check counts every row, headers included.
     */
    private fun showContents() {
        val contents = viewModel.cartContents.value ?: return
        adapter.setItems(if (canAddItems() && contents.isNotEmpty()) contents + CartContentItem.CartContentReserve else contents)
        uiCartContentsAnimator.displayedChildIfNeeded(if (contents.isEmpty()) EMPTY else LIST)
    }

    /**
     * Blocked items and expired offers keep the cart from being reserved, and the terms must be
     * accepted first.
     */
    private fun reserve() {
        // Only order rows are checked. Headers and the reserve row are dropped.
        val orders = viewModel.cartContents.value.orEmpty().filterIsInstance<CartContentItem.CartContentOrder>().map { it.order }
        // Checked against the current time, so an offer that has just expired blocks the
        // reservation. Each problem is a line of text.
        val problems = cartValidator.validateBlockedItems(Cart(orderList = orders), Instant.now())
        when {
            problems.isNotEmpty() -> showBlockedItems(problems)
            // A terms state that is unknown counts as not accepted. Accepting comes back through
            // onTermsAndConditionsAccepted().
            viewModel.hasAcceptedPreorderTerms.value != true -> PreorderTermsDialog(this).showTermsAndConditions().register(dialogs)
            else -> navigation.makeReservation(localId)
        }
    }

    private fun showBlockedItems(problems: List<String>) {
        // Lists one problem per line.
        val dialog = requireContext().styledAlertDialog()
            .setTitle(R.string.blocked_form_preorder_dialog_title)
            .setMessage(problems.joinToString("\n"))
            .setPositiveButton(R.string.ok, null)
            .show()
        // Clearing dialogs dismisses this alert when the view is destroyed.
        dialogs.add(Disposables.fromAction { dialog.dismiss() })
    }

    companion object {
        /**
         * LIST and EMPTY are the child indexes that uiCartContentsAnimator switches between.
         */
        private const val KEY_CART_ID = "CartContentsFragment.cartId"
        private const val LIST = 0
        private const val EMPTY = 1

        /**
         * The cart id is stored under KEY_CART_ID, and localId reads it back.
         */
        @JvmStatic
        fun newInstance(cartId: Long) = CartContentsFragment().with(KEY_CART_ID to cartId)
    }
}
