/*
 * Puts a pharmacy search result on the clustered map at its latitude and longitude, titled with
 * its name and using the customer number as the snippet.
 */
package norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map

import com.google.android.gms.maps.model.LatLng
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacySearch

data class FoundOnlinePharmacyClusterItem(
    val pharmacySearch: PharmacySearch
) : MapClusterItem() {
    override fun getPosition(): LatLng = LatLng(pharmacySearch.latitude, pharmacySearch.longitude)
    override fun getTitle(): String = pharmacySearch.name
    override fun getSnippet(): String = pharmacySearch.customerNumber
}
