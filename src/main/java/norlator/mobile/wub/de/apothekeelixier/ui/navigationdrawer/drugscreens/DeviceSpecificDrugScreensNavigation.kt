/*
 * Five no-argument calls, each showing one drug screen, returning nothing.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.drugscreens

interface DeviceSpecificDrugScreensNavigation {
    fun showPreorder()

    fun showMyDrugs()

    fun showLeaflet()

    fun showInteractions()

    fun showReminders()
}
