/*
 * Moshi adapter turning a JSON string into a TransitionDirection through
 * TransitionDirection.fromName; writing a TransitionDirection throws
 * UnsupportedOperationException, so it only supports parsing.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.widgets

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.TransitionDirection

object AnimationDirectionAdapter {
    @FromJson
    fun fromJson(string: String): TransitionDirection {
        return TransitionDirection.fromName(string)
    }

    @ToJson
    fun toJson(value: TransitionDirection): String {
        throw UnsupportedOperationException()
    }
}
