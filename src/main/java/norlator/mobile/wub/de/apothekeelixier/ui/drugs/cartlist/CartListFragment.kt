/*
 * Lists the user's carts and reacts to CartViewModel. New lists go into the adapter and switch the
 * animator between the list and the empty view. A selected cart id is opened through
 * PreorderNavigation, and the new-cart button follows the visibility and enabled state the view
 * model sends. Clicks and deletions reach the view model through the listeners returned by
 * getOnCartClickListener and getOnCartDeleteListener. Once every observer is registered,
 * loadFirstCartToOpen asks for the cart to open first.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cartlist

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import kotlinx.android.synthetic.main.fragment_cart_list.*
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.wub.de.apothekeelixier.commons.displayedChildIfNeeded
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preordernavigation.PreorderNavigation
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolderAdapter
import javax.inject.Inject

/**
 * The user's carts: the open one and the ones sent before. A cart opens through the preorder
 * navigation, a new one comes from the "add" menu or, on tablets, from the new-cart button.
 */
class CartListFragment : BaseFragment(R.layout.fragment_cart_list) {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var itemAnimator: SimpleItemAnimator

    @Inject lateinit var cartListAdapter: TypedViewHolderAdapter<CartListItem>

    @Inject lateinit var navigation: PreorderNavigation

    private lateinit var viewModel: CartViewModel

    /**
     * A click does not navigate itself; it only reloads the carts with that id. Opening a cart
     * happens solely from the selectedCartId observer below.
     */
    fun getOnCartClickListener(): (Long) -> Unit = { cartId -> viewModel.reloadCarts(cartId) }

    fun getOnCartDeleteListener(): (Long) -> Unit = { cartId -> viewModel.deleteCart(cartId) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uiCartList.layoutManager = LinearLayoutManager(requireContext())
        uiCartList.itemAnimator = itemAnimator
        uiCartList.adapter = cartListAdapter

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CartViewModel::class.java)
        viewModel.carts.observe(viewLifecycleOwner, Observer {
            cartListAdapter.setItems(it)
            // LIST (0) and EMPTY (1) are child indices of uiCartListAnimator. For example, an
            // empty list shows child 1, and one or more carts show child 0.
            uiCartListAnimator.displayedChildIfNeeded(if (it.isEmpty()) EMPTY else LIST)
        })
        viewModel.selectedCartId.observe(viewLifecycleOwner, Observer { cartId ->
            cartId?.let { navigation.openCart(it) }
        })
        viewModel.newCartButtonVisible.observe(viewLifecycleOwner, Observer {
            uiNewReservation.visibility = if (it) View.VISIBLE else View.GONE
        })
        viewModel.newCartButtonEnabled.observe(viewLifecycleOwner, Observer { uiNewReservation.isEnabled = it })
        viewModel.scrollToBeginning.observe(viewLifecycleOwner, Observer { uiCartList.scrollToPosition(0) })
        uiNewReservation.setOnClickListener { viewModel.createNewCart() }

        // This is called last so the observers above are already listening when the first cart is
        // chosen.
        viewModel.loadFirstCartToOpen()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.addNewCart) {
            viewModel.createNewCart()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    companion object {
        private const val LIST = 0
        private const val EMPTY = 1

        @JvmStatic
        fun newInstance() = CartListFragment()
    }
}
