/*
 * Moshi adapter that reads a StereoSide from a JSON string via StereoSide.fromName; toJson throws
 * UnsupportedOperationException, so only deserialization works.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.widgets

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.StereoSide

object ImageScrollPinAdapter {
    @FromJson
    fun fromJson(string: String): StereoSide {
        return StereoSide.fromName(string)
    }

    @ToJson
    fun toJson(value: StereoSide): String {
        throw UnsupportedOperationException()
    }
}
