/*
 * Moshi adapter turning a JSON color string into an Android ARGB int for @ForceToColorInt fields;
 * writing throws UnsupportedOperationException.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.widgets

import android.graphics.Color
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

//String of format (255,255,255,1) is separated and parsed into color int.

object ForceToColorIntAdapter {

    @FromJson
    @ForceToColorInt
    fun fromJson(colorString: String): Int {
        // Example: "(255, 0, 0, 0.5)" becomes 255,0,0,0.5, so alpha is 0.5 × 255 = 127.5,
        // truncated to 127; fewer than four parts throws.
        return colorString
            .replace("[()]|[{}]| ".toRegex(), "")
            .split(",")
            .let { Color.argb(
                it[3].toDouble().times(255).toInt(),
                it[0].toInt(),
                it[1].toInt(),
                it[2].toInt()
            )
            }
    }

    @ToJson
    fun toJson(@ForceToColorInt value: Int): String {
        throw UnsupportedOperationException()
    }
}
