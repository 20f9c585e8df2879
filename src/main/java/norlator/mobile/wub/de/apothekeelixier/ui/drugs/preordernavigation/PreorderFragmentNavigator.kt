/*
 * Drives the preorder flow inside one screen made of fragment containers: cart list, cart contents
 * and reservation, each replaced in its own container with a slide-left transition. Before showing
 * a fragment, it checks what is already on the stack, so reopening the same cart or reservation is
 * a no-op. It also drops a reservation that belongs to another cart. The stored cart-list
 * transaction id lets start and restart pop the earlier list first. One Disposable field is shared
 * by the add-item screen and the previous-cart dialog, so opening either disposes whichever came
 * before.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.preordernavigation

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import norlator.mobile.wub.de.apothekeelixier.commons.firstOf
import norlator.mobile.wub.de.apothekeelixier.commons.hasOnStack
import norlator.mobile.wub.de.apothekeelixier.commons.isPositive
import norlator.mobile.wub.de.apothekeelixier.commons.popBackStackInclusive
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.AddItemScreenLauncher
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.CartContentsFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.PreviousCartDialog
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cartlist.CartListFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.MakeReservationFragment
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.ReplaceFragmentTransaction
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.SlideLeftTransition
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation
import norlator.mobile.wub.de.apothekeelixier.ui.preorderbranchpicker.FragmentPreorderBranchPicker
import norlator.mobile.wub.de.apothekeelixier.ui.preorderbranchpicker.PreorderBranchPicker

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import kotlin.reflect.KClass

import mobile.wub.de.ModauApotheke.R

class PreorderFragmentNavigator(private val fragmentManager: FragmentManager) : PreorderNavigation, PreorderBranchPicker by FragmentPreorderBranchPicker(fragmentManager) {

    override val appNavigation: AppNavigation = AppNavigation.MY_MEDICINES

    /**
     * The field starts as already disposed, so the first dispose call in showAddItemScreen or
     * showLoadPreviousCartScreen does nothing.
     */
    private var disposable: Disposable = Disposables.disposed()

    /**
     * Stays 0 until the first start; later calls use it to pop the previous cart-list transaction.
     */
    private var cartListTransactionId: Int = 0

    override fun start(cartId: Long) {
        // Only a positive stored id is popped, so the very first start skips this step.
        if (cartListTransactionId.isPositive()) fragmentManager.popBackStackInclusive(cartListTransactionId)
        cartListTransactionId = ReplaceFragmentTransaction(fragmentManager, CartListFragment.newInstance(), R.id.uiPreorderCartList, addToBackStack = false)
                .show(SlideLeftTransition.INSTANCE)
                .transactionId
        // The default -1 means no cart to open, while any other id also shows that cart's
        // contents.
        if (cartId != -1L) openCart(cartId)
    }

    override fun showAddItemScreen() {
        disposable.dispose()
        disposable = AddItemScreenLauncher(fragmentManager).show()
    }

    override fun openCart(cartId: Long) {
        if (fragmentManager.hasOnStack(MakeReservationFragment::class)) {
            // A reservation for another cart is popped immediately, so it is gone before the new
            // cart's contents are shown. A reservation for the same cart stays.
            if (fragmentManager.firstOf(MakeReservationFragment::class).localId != cartId) fragmentManager.popBackStackImmediate()
        }
        if (fragmentManager.hasOnStack(CartContentsFragment::class)) {
            // The same cart is already shown, so no second fragment is added.
            if (fragmentManager.firstOf(CartContentsFragment::class).localId == cartId) return
        }
        // The tag carries the cart id, for example the class's qualified name followed by "/42".
        ReplaceFragmentTransaction(fragmentManager, CartContentsFragment.newInstance(cartId), R.id.uiPreorderMedicamentsList, tag = "${CartContentsFragment::class.qualifiedName}/$cartId")
                .show(SlideLeftTransition.INSTANCE)
    }

    override fun makeReservation(cartId: Long) {
        if (fragmentManager.hasOnStack(MakeReservationFragment::class)) {
            // The same cart's reservation screen is already present, so nothing is done.
            if (fragmentManager.firstOf(MakeReservationFragment::class).localId == cartId) return
        }
        ReplaceFragmentTransaction(fragmentManager, MakeReservationFragment.newInstance(cartId), R.id.uiPreorderFinalize)
                .show(SlideLeftTransition.INSTANCE)
    }

    override fun popbackMakeReservation() {
        if (fragmentManager.hasOnStack(MakeReservationFragment::class)) {
            removeFragment(fragmentManager, MakeReservationFragment::class)
        }
    }

    override fun popbackToCartList() {
        // The reservation fragment is removed before the cart contents, leaving only the cart
        // list.
        popbackMakeReservation()
        if (fragmentManager.hasOnStack(CartContentsFragment::class)) {
            removeFragment(fragmentManager, CartContentsFragment::class)
        }
    }

    override fun showLoadPreviousCartScreen(context: Context, onShowPrevious: () -> Unit) {
        disposable.dispose()
        disposable = PreviousCartDialog(context, onShowPrevious).showLoadPreviousCartDialog()
    }

    /**
     * Calls start with its default -1, so only the cart list is rebuilt and no cart is opened.
     */
    override fun restart() =
            start()

    // Removes the first fragment of the given class from the manager
    private fun removeFragment(manager: FragmentManager, fragmentClass: KClass<out Fragment>) {
        // The removal is committed without being added to the back stack.
        manager.beginTransaction()
                .remove(manager.firstOf(fragmentClass))
                .commit()
    }
}
