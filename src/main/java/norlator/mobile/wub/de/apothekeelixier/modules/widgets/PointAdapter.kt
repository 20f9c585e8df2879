/*
 * Reads a Point from strings like "{12, 34}", giving Point(12, 34): braces and spaces are removed,
 * the rest is comma-split, and the first two parts are parsed; writing throws.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.widgets

import android.graphics.Point
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal object PointAdapter {
  @FromJson
  fun fromJson(pointString: String): Point {
    val frame = pointString.replace("[{}]| ".toRegex(), "").split(",")

    return Point(
      frame[0].toInt(),
      frame[1].toInt()
    )
  }

  @ToJson
  fun toJson(value: Point): String {
    throw UnsupportedOperationException()
  }
}
