/*
 * Moshi model of the AR configuration. Neither field has a default, so JSON that lacks either one
 * fails to parse.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.ar.endpoints

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
@Keep
data class ArConfig(
    @Json(name = "lastModifiedAt")
    val lastModifiedAt: Date,
    @Json(name = "markers")
    val markers: List<Marker>
)
