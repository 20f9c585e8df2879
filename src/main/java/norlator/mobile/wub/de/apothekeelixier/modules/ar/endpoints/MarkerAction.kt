/*
 * Holds an action's type and url, both defaulting to empty strings when missing from JSON.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.ar.endpoints

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MarkerAction(

    @Json(name = "type")
    val type: String = "",

    @Json(name = "url")
    val url: String = ""
)
