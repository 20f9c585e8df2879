/*
 * Drives the preorder flow when it runs in its own activity. The cart list replaces the main
 * container, and opening a cart starts a separate CartContentsActivity rather than a fragment.
 * Branch picking is delegated to a FragmentPreorderBranchPicker built on the same fragment
 * manager. Add-item, reservation and pop-back steps are no-ops here. The one Disposable field
 * tracks the current previous-cart dialog.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.preordernavigation

import android.content.Context

import androidx.fragment.app.FragmentManager

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.PreviousCartDialog
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cartcontents.phone.CartContentsActivity
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cartlist.CartListFragment
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.ReplaceFragmentTransaction
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.SlideBottomTransition
import norlator.mobile.wub.de.apothekeelixier.ui.main.MainActivity
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation
import norlator.mobile.wub.de.apothekeelixier.ui.preorderbranchpicker.FragmentPreorderBranchPicker
import norlator.mobile.wub.de.apothekeelixier.ui.preorderbranchpicker.PreorderBranchPicker

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import mobile.wub.de.ModauApotheke.R

class PreorderActivityNavigator(private val fragmentManager: FragmentManager, private val context: Context) : PreorderNavigation, PreorderBranchPicker by FragmentPreorderBranchPicker(fragmentManager) {

    override val appNavigation: AppNavigation = AppNavigation.PREORDER

    private var disposable: Disposable = Disposables.empty()

    override fun start(cartId: Long) {
        ReplaceFragmentTransaction(fragmentManager, CartListFragment.newInstance(), R.id.uiPreorderMainContainer)
                .show(SlideBottomTransition.INSTANCE)
        // -1 is the interface's default meaning no cart, so start(42) shows the list and then
        // launches the activity for cart 42.
        if (cartId != -1L) openCart(cartId)
    }

    /**
     * The interface requires this step, but this navigator gives it no behaviour.
     */
    override fun showAddItemScreen() = Unit

    override fun openCart(cartId: Long) {
        CartContentsActivity.start(context, cartId)
    }

    override fun makeReservation(cartId: Long) = Unit

    override fun popbackMakeReservation() = Unit

    override fun popbackToCartList() = Unit

    override fun showLoadPreviousCartScreen(context: Context, onShowPrevious: () -> Unit) {
        // Disposing the earlier dialog first means a repeated call replaces it rather than
        // stacking a second one.
        disposable.dispose()
        disposable = PreviousCartDialog(context, onShowPrevious).showLoadPreviousCartDialog()
    }

    override fun restart() {
        // The URI string comes from the PREORDER navigation entry, so MainActivity reopens this
        // same flow.
        MainActivity.start(context, context.getString(appNavigation.intentNavigationUri))
    }
}
