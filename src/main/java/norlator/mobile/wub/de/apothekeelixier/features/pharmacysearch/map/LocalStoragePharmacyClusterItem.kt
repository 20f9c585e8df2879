/*
 * Puts a locally stored pharmacy on the clustered map at its stored coordinates, using its id as
 * the snippet.
 */
package norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map

import com.google.android.gms.maps.model.LatLng
import norlator.mobile.wub.de.apothekeelixier.persistence.pharmacysearch.LocalStoragePharmacy

data class LocalStoragePharmacyClusterItem(
    val pharmacy: LocalStoragePharmacy
) : MapClusterItem() {
    override fun getPosition(): LatLng =
        LatLng(pharmacy.lat, pharmacy.long)
    /**
     * The title is always empty, so the id in the snippet is the only text this item carries.
     */
    override fun getTitle(): String =
        ""
    override fun getSnippet(): String = pharmacy.id
}
