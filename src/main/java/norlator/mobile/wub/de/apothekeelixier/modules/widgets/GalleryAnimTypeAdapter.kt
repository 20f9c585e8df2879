/*
 * Moshi adapter reading a TransitionEffect from a JSON string via TransitionEffect.fromName;
 * toJson throws UnsupportedOperationException, so it only supports parsing.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.widgets

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.TransitionEffect

object GalleryAnimTypeAdapter {
    @FromJson
    fun fromJson(string: String): TransitionEffect {
        return TransitionEffect.fromName(string)
    }

    @ToJson
    fun toJson(value: TransitionEffect): String {
        throw UnsupportedOperationException()
    }
}
