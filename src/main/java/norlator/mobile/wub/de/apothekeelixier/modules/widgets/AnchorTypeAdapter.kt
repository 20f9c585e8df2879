/*
 * Moshi adapter that reads an anchor type from a JSON string via
 * HomeScreenWidget.AnchorType.getType; toJson throws UnsupportedOperationException, so writing
 * that type with this adapter fails.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.widgets

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.HomeScreenWidget

/**
 *  Custom mappers to support nonstandard json mapping
 */

object AnchorTypeAdapter {
    @FromJson
    fun fromJson(anchorTypeString: String): HomeScreenWidget.AnchorType {
        return HomeScreenWidget.AnchorType.getType(anchorTypeString)
    }

    @ToJson
    fun toJson(anchorType: HomeScreenWidget.AnchorType): String {
        throw UnsupportedOperationException()
    }
}
