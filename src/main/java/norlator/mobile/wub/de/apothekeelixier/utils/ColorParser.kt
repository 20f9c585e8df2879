package norlator.mobile.wub.de.apothekeelixier.utils

import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect

/**
 * Parses the value strings of the issue manifests: frames "{{x, y}, {width, height}}", points
 * "{x, y}" and colours "(red, green, blue, alpha)" with alpha from 0 to 1; a page's background colour
 * may also be given as the colour's int.
 */
object ColorParser {

    private fun numbers(value: String) = value.replace("[(){}]| ".toRegex(), "").split(",")

    @JvmStatic
    fun parseFrame(frame: String): Rect {
        val (x, y, width, height) = numbers(frame).map { it.toInt() }
        return Rect(x, y, x + width, y + height)
    }

    @JvmStatic
    fun parsePoint(point: String): Point {
        val parts = numbers(point)
        return Point(parts[0].toInt(), parts[1].toInt())
    }

    @JvmStatic
    fun parseColor(color: String): Int {
        val parts = numbers(color)
        return Color.argb((parts[3].toDouble() * 255).toInt(), parts[0].toInt(), parts[1].toInt(), parts[2].toInt())
    }

    @JvmStatic
    fun parse(color: String): Int = color.trim().toIntOrNull() ?: parseColor(color)
}
