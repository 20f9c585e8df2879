/*
 * Moshi adapter that reads FontAlignment from a JSON number rather than a string, passing the Int
 * to FontAlignment.fromInt; toJson throws UnsupportedOperationException, so only parsing works.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.widgets

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.HomeScreenWidget

object FontAlignmentAdapter {
    @FromJson
    fun fromJson(fontAlignmentInt: Int): HomeScreenWidget.FontAlignment {
        return HomeScreenWidget.FontAlignment.fromInt(fontAlignmentInt)
    }

    @ToJson
    fun toJson(fontAlignment: HomeScreenWidget.FontAlignment): String {
        throw UnsupportedOperationException()
    }
}
