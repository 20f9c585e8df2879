/*
 * A Moshi-generated adapter parses this JSON. Each property reads the key of the same name, and
 * subscriptions is a list of strings.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.magazines.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MagazinesResponse(
    @Json(name = "customerNumber") val customerNumber: String,
    @Json(name = "subscriptions") val subscriptions: List<String>,
    @Json(name = "magazinePreview") val magazinePreview: String
)
