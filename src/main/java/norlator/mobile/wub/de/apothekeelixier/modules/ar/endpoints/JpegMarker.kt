/*
 * Moshi model of one JPEG marker. Absent fields fall back to an empty id and URL and to zero width
 * and height.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.ar.endpoints

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class JpegMarker(
    @Json(name = "id")
    val id: String = "",
    @Json(name = "url")
    val url: String = "",
    @Json(name = "width")
    val width: Int = 0,
    @Json(name = "height")
    val height: Int = 0
)
