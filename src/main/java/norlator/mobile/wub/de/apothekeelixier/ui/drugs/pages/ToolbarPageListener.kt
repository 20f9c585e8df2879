/*
 * Calls showMyMedicines on the activity on every page selection, whatever the position, so each
 * tab switch repeats the same call.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.pages

import norlator.mobile.wub.de.apothekeelixier.ui.base.ToolbarBaseActivity
import norlator.mobile.apothekeelixier.ui.commons.PageChangeListener

class ToolbarPageListener(private val activity: ToolbarBaseActivity) : PageChangeListener() {

    override fun onPageSelected(position: Int) {
        activity.showMyMedicines()
    }
}
