/*
 * Moshi adapter mapping a JSON font name string to a RobotoTypeface through
 * getTypefaceFromFontName; toJson throws UnsupportedOperationException, so serializing a
 * RobotoTypeface through it fails.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.widgets

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.HomeScreenWidget

object FontTypefaceAdapter {
    @FromJson
    fun fromJson(fontTypefaceString: String): HomeScreenWidget.RobotoTypeface {
        return HomeScreenWidget.RobotoTypeface.getTypefaceFromFontName(fontTypefaceString)
    }

    @ToJson
    fun toJson(fontTypeface: HomeScreenWidget.RobotoTypeface): String {
        throw UnsupportedOperationException()
    }
}
