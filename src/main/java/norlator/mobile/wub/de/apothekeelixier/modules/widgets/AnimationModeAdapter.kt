/*
 * Moshi adapter parsing a JSON string into a LoopMode with LoopMode.fromName; toJson throws
 * UnsupportedOperationException, so LoopMode cannot be serialized here.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.widgets

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.LoopMode

object AnimationModeAdapter {
    @FromJson
    fun fromJson(string: String): LoopMode {
        return LoopMode.fromName(string)
    }

    @ToJson
    fun toJson(value: LoopMode): String {
        throw UnsupportedOperationException()
    }
}
