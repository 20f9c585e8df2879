/*
 * Declares the actions a change-pharmacy screen offers: switching between list and map, showing or
 * hiding one pharmacy's details, and restarting the app.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacySearch

interface ChangePharmacyScreenNavigation {

    fun showList()
    fun showMap()
    fun displayPharmacy(pharmacy: PharmacySearch)

    val displaysPharmacyDetails: Boolean

    fun hidePharmacyDetails(): Boolean
    fun restartApp()
}
