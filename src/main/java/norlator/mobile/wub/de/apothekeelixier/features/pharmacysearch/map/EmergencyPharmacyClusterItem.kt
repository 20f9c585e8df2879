/*
 * Puts an emergency pharmacy on the clustered map, titled with its name; the snippet repeats the
 * name.
 */
package norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map

import com.google.android.gms.maps.model.LatLng
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.emergency.EmergencyPharmacy

data class EmergencyPharmacyClusterItem(
    val pharmacy: EmergencyPharmacy
) : MapClusterItem() {
    /**
     * A missing geoLocation puts the marker at latitude 0.0, longitude 0.0; if only one side is
     * null, only that side falls back to 0.0.
     */
    override fun getPosition(): LatLng =
        LatLng(pharmacy.location.geoLocation?.latitude ?: 0.0, pharmacy.location.geoLocation?.longitude ?: 0.0)
    override fun getTitle(): String = pharmacy.name
    override fun getSnippet(): String = pharmacy.name
}
