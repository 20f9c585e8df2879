package norlator.mobile.wub.de.apothekeelixier.ui.drugs.preordernavigation

import android.content.Context

import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation

/**
 * A cartId of -1 means no cart is opened; both navigators compare against -1L before calling
 * openCart.
 */
interface PreorderNavigation {

    val appNavigation: AppNavigation

    /**
     * Starts preorder flow, displaying list of carts
     *
     * @param cartId optional open cart id
     */
    fun start(cartId: Long = -1)

    /**
     * Show drugs search screen
     */
    fun showAddItemScreen()

    /**
     * Show cart contents screen
     *
     * @param cartId id of the cart to open
     */
    fun openCart(cartId: Long)

    /**
     * Pick preorder branch for medicaments from cart
     *
     * @param cartId id of the cart
     */
    fun pickPreorderBranch(cartId: Long)

    fun makeReservation(cartId: Long)

    /**
     * Undoes makeReservation and leaves the cart contents in place.
     */
    fun popbackMakeReservation()

    fun popbackToCartList()

    /**
     * Showing again replaces any dialog from an earlier call.
     */
    fun showLoadPreviousCartScreen(context: Context, onShowPrevious: () -> Unit)

    /**
     * Restart the flow
     */
    fun restart()

    companion object
}
