/*
 * Moshi adapter that reads an OverlayColor from a JSON string via OverlayColor.fromName; toJson
 * throws UnsupportedOperationException, so only deserialization works.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.widgets

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.OverlayColor

object HitTestColorAdapter {
    @FromJson
    fun fromJson(string: String): OverlayColor {
        return OverlayColor.fromName(string)
    }

    @ToJson
    fun toJson(value: OverlayColor): String {
        throw UnsupportedOperationException()
    }
}
