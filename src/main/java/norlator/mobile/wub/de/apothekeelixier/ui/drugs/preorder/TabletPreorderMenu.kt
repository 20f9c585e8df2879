package norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder

import android.view.Menu
import android.view.MenuInflater

/**
 * Tablets show the cart list, the cart and the reservation side by side, with their actions in the
 * lists themselves, so the toolbar gets no preorder items.
 */
class TabletPreorderMenu : PreorderMenu {

    override fun inflate(menu: Menu, inflater: MenuInflater) = Unit

    override fun onPrepareMenu(menu: Menu) = Unit
}
