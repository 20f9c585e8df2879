package norlator.mobile.wub.de.apothekeelixier.modules.simple.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Data class for parsing a JSON object */
@JsonClass(generateAdapter = true)
data class PrivacyResponse(
    @Json(name = "customerNumber") val customerNumber: String = "",
    @Json(name = "privacyText") val text: String = ""
) : SimpleContent(text)
