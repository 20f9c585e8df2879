/*
 * Lists the states the emergency pharmacy screen can show. Three of them carry a pharmacy list
 * through WithPharmacyResults, so results can be read without knowing which of those states it is.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.emergency

import norlator.mobile.app.de.apothekeelixier.ui.emergency.WithPharmacyResults
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.emergency.EmergencyPharmacy

sealed class EmergencyState {

    object Idle : EmergencyState()

    /**
     * Location permission is not granted.
     */
    data class NoLocationPermission(
        override val pharmacies: List<EmergencyPharmacy>
    ) : EmergencyState(), WithPharmacyResults


    data class LocationProvidersDisabled(
        override val pharmacies: List<EmergencyPharmacy>
    ) : EmergencyState(), WithPharmacyResults


    data class Success(
        override val pharmacies: List<EmergencyPharmacy>
    ) : EmergencyState(), WithPharmacyResults

    data class Error(val error: Throwable) : EmergencyState()

    /**
     * The error is private, so unlike Error it cannot be read outside this class.
     */
    data class LocationError(private val error: Throwable) : EmergencyState()
}
