/*
 * Moshi adapter that reads a WidgetColor from a JSON string via WidgetColor.fromName; toJson
 * throws UnsupportedOperationException, so only deserialization works.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.widgets

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.WidgetColor

object PlayBtnColorAdapter {
    @FromJson
    fun fromJson(string: String): WidgetColor {
        return WidgetColor.fromName(string)
    }

    @ToJson
    fun toJson(value: WidgetColor): String {
        throw UnsupportedOperationException()
    }
}
