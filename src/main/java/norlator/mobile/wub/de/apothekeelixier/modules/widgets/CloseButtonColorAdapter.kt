/*
 * Moshi adapter that reads a ScreenColor from a JSON string via ScreenColor.fromName; toJson
 * throws UnsupportedOperationException, so only deserialization works.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.widgets

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.ScreenColor

object CloseButtonColorAdapter {
    @FromJson
    fun fromJson(string: String): ScreenColor {
        return ScreenColor.fromName(string)
    }

    @ToJson
    fun toJson(value: ScreenColor): String {
        throw UnsupportedOperationException()
    }
}
