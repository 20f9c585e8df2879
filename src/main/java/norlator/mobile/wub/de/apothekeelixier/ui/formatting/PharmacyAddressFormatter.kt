/*
 * Builds one-line address text for pharmacy search and emergency results. When a distance applies,
 * the text starts with that distance, formatted by the injected DistanceFormatter.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.formatting

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacySearch
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.emergency.EmergencyPharmacy

class PharmacyAddressFormatter(private val formatter: DistanceFormatter) {

    fun formatSearchResult(pharmacy: PharmacySearch): String =
        StringBuilder().apply {
            // The distance is shown only when hasDistance is true, and the !! relies on
            // geoLocation and its distance being non-null in that case.
            if (pharmacy.hasDistance) append(formatter.formatKilometers(pharmacy.location.geoLocation?.distance!!)).append(", ")
            append(pharmacy.location.address.street)
            append(" ")
            append(pharmacy.location.address.postalCode)
            append(" ")
            append(pharmacy.location.address.city)
        }.toString()

    fun formatEmergencyResult(pharmacy: EmergencyPharmacy): String {
        // Destructures location by position: the first component is the address and the third is
        // the distance, while the second is ignored.
        val (address, _, distance) = pharmacy.location
        // A distance below 0.1, such as 0.0, leaves out the distance prefix and yields only
        // street, postal code and city.
        return if (distance >= 0.1) {
            "${formatter.formatKilometers(distance)}, ${address.street} ${address.postalCode} ${address.city}"
        } else "${address.street} ${address.postalCode} ${address.city}"
    }
}
