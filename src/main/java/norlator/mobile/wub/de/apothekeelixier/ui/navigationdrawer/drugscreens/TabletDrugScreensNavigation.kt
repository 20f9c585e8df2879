/*
 * Opens each drug screen on tablets by asking a DrugListDialogLauncher, bound to the activity's
 * support fragment manager, to show a given DrugListType.DrugTab. A new launcher is created per
 * call and no state is kept, so the methods are independent of each other.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.drugscreens

import androidx.appcompat.app.AppCompatActivity
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.DrugListDialogLauncher
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.DrugListType

class TabletDrugScreensNavigation(private val activity: AppCompatActivity) : DeviceSpecificDrugScreensNavigation {

    override fun showPreorder() {
        val tab = DrugListType.DrugTab.PREORDER
        DrugListDialogLauncher(activity.supportFragmentManager).show(tab)

    }

    /**
     * The my-drugs screen maps to the PLANNER tab, which DrugScreenNavigator reaches for PLANNER,
     * PLANNER_PLUS and MY_MEDICINES.
     */
    override fun showMyDrugs() {
        val tab = DrugListType.DrugTab.PLANNER
        DrugListDialogLauncher(activity.supportFragmentManager).show(tab)

    }

    override fun showLeaflet() {
        val tab = DrugListType.DrugTab.LEAFLET
        DrugListDialogLauncher(activity.supportFragmentManager).show(tab)

    }

    override fun showInteractions() {
        val tab = DrugListType.DrugTab.INTERACTIONS
        DrugListDialogLauncher(activity.supportFragmentManager).show(tab)
    }

    override fun showReminders() {
        val tab = DrugListType.DrugTab.REMINDERS
        DrugListDialogLauncher(activity.supportFragmentManager).show(tab)
    }
}
