/*
 * Contract for a my-drugs menu: an add-drugs flag and a prepare step that is told whether sharing
 * is enabled.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.mydrugs

import android.view.Menu

interface MyDrugsMenu {
    val showAddDrugs: Boolean

    fun onPrepareMenu(menu: Menu, sharingEnabled: Boolean)
}
