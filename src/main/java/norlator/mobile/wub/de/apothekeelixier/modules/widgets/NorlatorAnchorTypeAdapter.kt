package norlator.mobile.wub.de.apothekeelixier.modules.widgets

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.AnchorType

/**
 * Maps a JSON string to the new_norlator AnchorType; serializing always throws.
 */
object NorlatorAnchorTypeAdapter {
    @FromJson
    fun fromJson(anchorTypeString: String): AnchorType {
        return AnchorType.fromLookupName(anchorTypeString)
    }

    @ToJson
    fun toJson(anchorType: AnchorType): String {
        throw UnsupportedOperationException()
    }
}
