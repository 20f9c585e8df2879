/*
 * Puts a downloaded PharmacyDetails on the clustered map, placing it at its stored location,
 * titled with its name and using the customer number as the snippet.
 */
package norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map

import com.google.android.gms.maps.model.LatLng
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails

data class DownloadedPharmacyDetailsClusterItem(
    val details: PharmacyDetails
) : MapClusterItem() {
    override fun getPosition(): LatLng = LatLng(details.location.latitude, details.location.longitude)
    override fun getTitle(): String = details.name
    override fun getSnippet(): String = details.customerNumber
}
