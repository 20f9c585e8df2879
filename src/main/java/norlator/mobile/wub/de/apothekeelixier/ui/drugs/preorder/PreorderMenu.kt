/*
 * Contract that PreorderFragment uses to inflate and then prepare its options menu.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder

import android.view.Menu
import android.view.MenuInflater

interface PreorderMenu {

    fun inflate(menu: Menu, inflater: MenuInflater)
    fun onPrepareMenu(menu: Menu)
}
