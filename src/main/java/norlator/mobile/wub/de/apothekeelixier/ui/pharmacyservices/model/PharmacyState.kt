/*
 * Models whether pharmacy contact is offered: Enabled carries the details whose app config flags
 * gate callback and email, while Disabled allows neither.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.pharmacyservices.model

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails

sealed class PharmacyState {
    data class Enabled(val pharmacyDetails: PharmacyDetails) : PharmacyState()
    object Disabled : PharmacyState()

    fun isCallbackEnabled(): Boolean {
        return this is Enabled && this.pharmacyDetails.appConfig.callback.enabled
    }

    fun isEmailEnabled(): Boolean {
        return this is Enabled && this.pharmacyDetails.appConfig.email.enabled
    }

    /**
     * True when at least one contact channel is on; always false for Disabled.
     */
    fun isAnyEnabled(): Boolean {
        return isCallbackEnabled() || isEmailEnabled()
    }
}
