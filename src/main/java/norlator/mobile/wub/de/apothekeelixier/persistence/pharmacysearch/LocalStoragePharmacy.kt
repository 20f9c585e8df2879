/*
 * One stored pharmacy entry with id, coordinates and avo flag under the JSON keys id, lat, long
 * and avo; each field has a default used when its key is absent.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence.pharmacysearch

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacylocations.PharmacyLocation

@JsonClass(generateAdapter = true)
@Keep
data class LocalStoragePharmacy(
    @Json(name = "id") val id: String = "",
    @Json(name = "lat") val lat: Double = 0.0,
    @Json(name = "long") val long: Double = 0.0,
    @Json(name = "avo") val isAvo: Boolean = false
) {
    /**
     * Copies the four matching fields from a PharmacyLocation.
     */
    constructor(pharmacyLocation: PharmacyLocation) : this(
        id = pharmacyLocation.id,
        lat = pharmacyLocation.lat,
        long = pharmacyLocation.long,
        isAvo = pharmacyLocation.isAvo
    )
}
