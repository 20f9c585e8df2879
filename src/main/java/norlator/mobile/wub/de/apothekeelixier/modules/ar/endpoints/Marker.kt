/*
 * Describes one marker with an id, a name, a required action and an image list; every field except
 * action has a default when absent from JSON.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.ar.endpoints

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Marker(
    @Json(name = "id")
    val id: String = "",

    @Json(name = "name")
    val name: String = "",

    @Json(name = "action")
    val action: MarkerAction,

    @Json(name = "images")
    val jpegs: List<JpegMarker> = emptyList(),
)
