/*
 * Reports the reminders screen to the tracker when the pager settles on that tab; any other tab is
 * ignored.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.pages

import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2
import norlator.mobile.apothekeelixier.ui.commons.PageChangeListener
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.DrugListType

class DrugTabPageListener(private val trackingManager: ScreenTracker2): PageChangeListener() {

    override fun onPageSelected(position: Int) {
        // The raw pager index is turned into a tab value before matching, so only the REMINDERS
        // case leads to a tracking call.
        val tab = DrugListType.DrugTab.fromPosition(position)

        when (tab) {

            DrugListType.DrugTab.REMINDERS -> {
                trackingManager.showReminders()
            }
            else -> {
                // Ignore
            }
        }
    }

}
