/*
 * Moshi-serializable wrapper for the pharmacy list stored under the JSON key "pharmacies"; a
 * missing key gives an empty list.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence.pharmacysearch

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacylocations.PharmacyLocationsResponse

@JsonClass(generateAdapter = true)
@Keep
data class LocalStorageData(
    @Json(name = "pharmacies") val pharmacies: List<LocalStoragePharmacy> = emptyList()
) {
    /**
     * Builds the stored form from a locations response, converting each location in the same
     * order.
     */
    constructor(response: PharmacyLocationsResponse) : this(
        response.pharmacyLocations.map { LocalStoragePharmacy(it) }
    )
}
