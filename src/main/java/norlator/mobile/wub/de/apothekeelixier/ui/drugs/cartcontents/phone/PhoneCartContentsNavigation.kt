/*
 * Carries out the preorder navigation inside the phone cart activity. The cart fragment and the
 * reservation fragment take turns in one container, and only the reservation goes onto the back
 * stack, so Back from it returns to the cart. Branch picking is delegated to
 * FragmentPreorderBranchPicker over the same fragment manager. The two dialogs opened here share
 * one Disposable, and a new dialog first disposes the previous one. Leaving the cart finishes the
 * activity, and restart hands control back to MainActivity.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cartcontents.phone

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.wub.de.apothekeelixier.commons.hasOnStack
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.AddItemScreenLauncher
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.CartContentsFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.PreviousCartDialog
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.MakeReservationFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preordernavigation.PreorderNavigation
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.ReplaceFragmentTransaction
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.SlideLeftTransition
import norlator.mobile.wub.de.apothekeelixier.ui.main.MainActivity
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation
import norlator.mobile.wub.de.apothekeelixier.ui.preorderbranchpicker.FragmentPreorderBranchPicker
import norlator.mobile.wub.de.apothekeelixier.ui.preorderbranchpicker.PreorderBranchPicker

/**
 * Navigation inside CartContentsActivity on phones: the cart and its reservation replace each other
 * in the activity, and leaving the cart ends the activity.
 */
class PhoneCartContentsNavigation(
    private val fragmentManager: FragmentManager,
    private val activity: AppCompatActivity
) : PreorderNavigation, PreorderBranchPicker by FragmentPreorderBranchPicker(fragmentManager) {

    override val appNavigation: AppNavigation = AppNavigation.PREORDER

    /**
     * It starts out disposed, so the first dispose call does nothing. It holds whichever dialog
     * was shown last.
     */
    private var disposable: Disposable = Disposables.disposed()

    override fun start(cartId: Long) {
        // -1 means no cart was given, and the container then stays empty.
        if (cartId != -1L) openCart(cartId)
    }

    override fun showAddItemScreen() {
        disposable.dispose()
        disposable = AddItemScreenLauncher(fragmentManager).show()
    }

    override fun openCart(cartId: Long) {
        // The cart is not added to the back stack because it is the bottom screen here, so Back
        // from it leaves the activity instead of showing an empty container.
        ReplaceFragmentTransaction(fragmentManager, CartContentsFragment.newInstance(cartId), R.id.uiCartContentsMainContainer, addToBackStack = false)
            .show(SlideLeftTransition.INSTANCE)
    }

    override fun makeReservation(cartId: Long) {
        ReplaceFragmentTransaction(fragmentManager, MakeReservationFragment.newInstance(cartId), R.id.uiCartContentsMainContainer)
            .show(SlideLeftTransition.INSTANCE)
    }

    override fun popbackMakeReservation() {
        // This pops only while a reservation fragment is on the stack, so calling it from the cart
        // screen does nothing.
        if (fragmentManager.hasOnStack(MakeReservationFragment::class)) fragmentManager.popBackStack()
    }

    override fun popbackToCartList() {
        activity.finish()
    }

    override fun showLoadPreviousCartScreen(context: Context, onShowPrevious: () -> Unit) {
        disposable.dispose()
        disposable = PreviousCartDialog(context, onShowPrevious).showLoadPreviousCartDialog()
    }

    /**
     * Goes back to the preorder screen of the main activity, which shows the carts anew.
     */
    override fun restart() {
        MainActivity.start(activity, activity.getString(appNavigation.intentNavigationUri))
        activity.finish()
    }
}
