/*
 * Menu for the preorder screen that inflates the cart list menu and, on every prepare pass, shows
 * the add-new-cart item only while a CartListFragment is on the stack.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder

import android.view.Menu
import android.view.MenuInflater
import androidx.fragment.app.FragmentManager
import norlator.mobile.wub.de.apothekeelixier.commons.hasOnStack
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cartlist.CartListFragment
import mobile.wub.de.ModauApotheke.R

internal class AddNewCartPreorderMenu(
        private val fragmentManager: FragmentManager
) : PreorderMenu {

    override fun inflate(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.cart_list, menu)
    }

    override fun onPrepareMenu(menu: Menu) {
        // The safe call skips the visibility change when the inflated menu has no addNewCart item.
        menu.findItem(R.id.addNewCart)?.isVisible =
                fragmentManager.hasOnStack(CartListFragment::class)
    }
}
