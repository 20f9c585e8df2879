/*
 * Menu for the cart contents: it inflates the cart contents menu and, on every prepare pass, shows
 * the add item only when a CartContentsFragment is on the stack and reports that it can add items.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder

import android.view.Menu
import android.view.MenuInflater
import androidx.fragment.app.FragmentManager
import norlator.mobile.wub.de.apothekeelixier.commons.firstOf
import norlator.mobile.wub.de.apothekeelixier.commons.hasOnStack
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.CartContentsFragment
import mobile.wub.de.ModauApotheke.R

internal class CartContentsPreorderMenu(
        private val fragmentManager: FragmentManager
) : PreorderMenu {

    override fun inflate(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.cart_contents, menu)
    }

    override fun onPrepareMenu(menu: Menu) {
        menu.findItem(R.id.cartContentsAdd)?.isVisible = isCartAddVisible()
    }

    /**
     * The && short-circuits, so firstOf is called only after hasOnStack has confirmed that such a
     * fragment exists.
     */
    private fun isCartAddVisible(): Boolean =
            fragmentManager.hasOnStack(CartContentsFragment::class)
            && fragmentManager.firstOf(CartContentsFragment::class).canAddItems()
}
