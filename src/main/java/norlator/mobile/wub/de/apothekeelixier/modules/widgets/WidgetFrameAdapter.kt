/*
 * Reads a Rect from an x, y, width, height string: "{{10, 20}, {100, 50}}" becomes "10,20,100,50"
 * and then Rect(10, 20, 110, 70); writing throws.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.widgets

import android.graphics.Rect
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal object WidgetFrameAdapter {
  @FromJson
  fun fromJson(frameString: String): Rect {
    val frame = frameString.replace("[{}]| ".toRegex(), "").split(",")
    val x = frame[0].toInt()
    val y = frame[1].toInt()
    val width = frame[2].toInt()
    val height = frame[3].toInt()

    return Rect(x, y, x + width, y + height)
  }

  @ToJson
  fun toJson(rect: Rect): String {
    throw UnsupportedOperationException()
  }
}
