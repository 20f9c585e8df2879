/*
 * Sets the visibility of the my-drugs menu items when the menu is prepared, keeping add-drugs
 * hidden while the two sharing entries follow the caller's flag.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.mydrugs;

import android.view.Menu;
import android.view.MenuItem;

import mobile.wub.de.ModauApotheke.R;

/**
 * Hides the "add drugs" and debug menu items
 */
public final class RestrictedMyDrugsMenu implements MyDrugsMenu {

    /**
     * Never assigned within this class, so it keeps Java's default of false and getShowAddDrugs
     * always returns false.
     */
    private boolean showAddDrugs;

    @Override
    public boolean getShowAddDrugs() {
        return showAddDrugs;
    }

    @Override
    public void onPrepareMenu(Menu menu, boolean sharingEnabled) {
        // A null menu is ignored. Every item is null-checked, so missing ids are skipped one by
        // one, and the debug item is hidden whenever it is present.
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
