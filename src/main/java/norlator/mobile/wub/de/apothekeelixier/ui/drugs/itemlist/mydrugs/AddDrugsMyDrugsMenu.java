/*
 * Sets the visibility of the my-drugs menu items when the menu is prepared. Add-drugs is shown,
 * both sharing entries follow the caller's flag, and the debug entry is always hidden.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.mydrugs;

import android.view.Menu;
import android.view.MenuItem;

import mobile.wub.de.ModauApotheke.R;

/**
 * Makes the "add drugs" menu item visible
 */
public final class AddDrugsMyDrugsMenu implements MyDrugsMenu {

    /**
     * Fixed to true by the only constructor, so getShowAddDrugs always returns true for this
     * class.
     */
    private final boolean showAddDrugs;

    public AddDrugsMyDrugsMenu() {
        showAddDrugs = true;
    }

    @Override
    public boolean getShowAddDrugs() {
        return showAddDrugs;
    }

    @Override
    public void onPrepareMenu(Menu menu, boolean sharingEnabled) {
        // A null menu makes the call a no-op. Each item is also null-checked, so a menu missing
        // any of the four ids is handled item by item.
        if (menu != null) {
            MenuItem addDrugsItem = menu.findItem(R.id.myDrugsAdd);
            if (addDrugsItem != null) {
                addDrugsItem.setVisible(getShowAddDrugs());
            }
            MenuItem sharingPlainTextItem = menu.findItem(R.id.share_plain_text);
            if (sharingPlainTextItem != null) {
                sharingPlainTextItem.setVisible(sharingEnabled);
            }
            MenuItem sharingPdfItem = menu.findItem(R.id.share_pdf);
            if (sharingPdfItem != null) {
                sharingPdfItem.setVisible(sharingEnabled);
            }
            MenuItem debugItem = menu.findItem(R.id.debug_option);
            if (debugItem != null) {
                debugItem.setVisible(false);
            }
        }
    }

}
