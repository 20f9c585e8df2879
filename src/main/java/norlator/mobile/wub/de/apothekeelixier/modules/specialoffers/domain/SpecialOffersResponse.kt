/*
 * Holds a customer number and its list of Offer entries, read from the JSON keys "customerNumber"
 * and "offers".
 */
package norlator.mobile.wub.de.apothekeelixier.modules.specialoffers.domain

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SpecialOffersResponse(
    @Json(name = "customerNumber") val customerNumber: String,
    @Json(name = "offers") val offers: List<Offer>
)
