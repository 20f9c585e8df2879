/*
 * Describes the home screen payload: optional light and dark layouts for smartphone and tablet,
 * plus a zip version, a pharmacy color and a customer number. Every property has a default, so an
 * empty JSON object parses.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models

import android.graphics.Rect

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import norlator.mobile.wub.de.apothekeelixier.modules.widgets.ForceToColorInt

@JsonClass(generateAdapter = true)
data class HomeScreenRoot(
    @Json(name = "smartphoneLayout")
    val smartphoneLayout: HomeScreenLayout? = null,
    @Json(name = "smartphoneLayoutDark")
    val smartphoneLayoutDark: HomeScreenLayout? = null,
    @Json(name = "tabletLayout")
    val tabletLayout: HomeScreenLayout? = null,
    @Json(name = "tabletLayoutDark")
    val tabletLayoutDark: HomeScreenLayout? = null,
    @Json(name = "layoutZipVersion")
    val layoutZipVersion: String? = null,
    @Json(name = "pharmacyColor")
    @ForceToColorInt
    val pharmacyColor: Int = 0,
    @Json(name = "customerNumber")
    val customerNumber : String? = null
) {

    companion object {
        /**
         * With all four edges at -1, this rect has zero width and height, and this one instance is
         * shared by every caller.
         */
        val emptyRect = Rect(-1, -1, -1, -1)
    }
}
