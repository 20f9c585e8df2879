/*
 * Scales one side of an image widget's frame by the screen ratio and derives the other side from
 * the source image's aspect ratio, keeping the original size alongside.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets

import android.graphics.Point

import norlator.mobile.wub.de.apothekeelixier.utils.ScreenScaler

class ScaledImageSize(
        model: NorlatorImageScreenWidget,
        private val sourceSize: Point,
        val isHeightBased: Boolean
) {
    val originalWidth: Int = sourceSize.x
    val originalHeight: Int = sourceSize.y
    val scaledWidth: Int
    val scaledHeight: Int

    init {
        val rect = model.frame
        // Scale one side of the frame and derive the other from the source aspect ratio
        if (isHeightBased) {
            val baseHeight = (rect.height() * ScreenScaler.ratio).toInt()
            // This uses integer math: a 400x200 source with a base height of 100 gives a width of
            // 200. The divisor, the source height here, must be non-zero.
            scaledWidth = sourceSize.x * baseHeight / sourceSize.y
            scaledHeight = baseHeight
        } else {
            val baseWidth = (rect.width() * ScreenScaler.ratio).toInt()
            scaledWidth = baseWidth
            scaledHeight = sourceSize.y * baseWidth / sourceSize.x
        }
    }
}
