/*
 * Holds one pharmacy's id, coordinates and avo flag. Gson and Moshi annotations map the same JSON
 * keys, and the Moshi adapter falls back to these defaults for omitted keys.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacylocations

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PharmacyLocation(

    @SerializedName("id")
    @Json(name = "id")
    val id: String = "",

    @SerializedName("lat")
    @Json(name = "lat")
    val lat: Double = 0.0,

    @SerializedName("long")
    @Json(name = "long")
    val long :Double = 0.0,

    @SerializedName("avo")
    @Json(name = "avo")
    val isAvo: Boolean = false
)
