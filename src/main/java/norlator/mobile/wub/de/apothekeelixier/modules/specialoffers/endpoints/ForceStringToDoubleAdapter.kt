/*
 * Moshi adapter that writes a Double as its string form and reads strings back. A comma is
 * accepted as the decimal separator, so "3,5" reads as 3.5, and unparseable text reads as 0.0.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.specialoffers.endpoints

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object ForceStringToDoubleAdapter {
    @ToJson
    fun toJson(value: Double): String {
        return value.toString()
    }

    @FromJson
    fun fromJson(value: String): Double {
        return if (value.contains(",")) {
            value.replace(",", ".").toDoubleOrNull() ?: 0.0
        } else {
            value.toDoubleOrNull() ?: 0.0
        }
    }
}
