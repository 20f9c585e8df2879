/*
 * Lets the view model read the pharmacy list of any state that carries one, without knowing its
 * concrete class.
 */
package norlator.mobile.app.de.apothekeelixier.ui.emergency

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.emergency.EmergencyPharmacy

interface WithPharmacyResults {
    val pharmacies: List<EmergencyPharmacy>
}
