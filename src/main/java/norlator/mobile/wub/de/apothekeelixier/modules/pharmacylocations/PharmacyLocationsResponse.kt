/*
 * Top-level body of the locations response: the list under the pharmacies key, which defaults to
 * empty when the key is absent.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacylocations

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PharmacyLocationsResponse(

    @SerializedName("pharmacies")
    @Json(name = "pharmacies")
    val pharmacyLocations: List<PharmacyLocation> = emptyList()
)
