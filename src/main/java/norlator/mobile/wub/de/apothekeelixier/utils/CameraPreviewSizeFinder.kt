/*
 * Picks a camera preview size whose aspect ratio is close to the screen's, using the legacy
 * android.hardware.Camera API. findBestPreviewSize opens the default camera, keeps sizes at most
 * 200 pixels larger than the given width and height, sorts them widest first and gives each its
 * ratio against the screen ratio. The first size inside the accepted band wins; otherwise a fixed
 * fallback is returned. Camera.open throws if another client holds the camera.
 */
package norlator.mobile.wub.de.apothekeelixier.utils

import android.hardware.Camera
import norlator.mobile.wub.de.apothekeelixier.commons.logDebug
import kotlin.math.abs

class CameraPreviewSizeFinder {

    fun findBestPreviewSize(width: Float, height: Float): CameraSize {
        val camera = Camera.open()
        // Long side over short side, so the value is at least 1 in either orientation; 1080x1920
        // gives 1.78.
        val screenRatio = if (height > width) height / width else width / height

        val params = camera.parameters
        val supportedPreviewSizes = params.supportedPreviewSizes
                .filter { it.width <= width + 200 && it.height <= height + 200 }
                .sortedWith(WidthDescendingComparator())
                .map {
                    // ratioDiff is a quotient, not a difference, and 1.0 is a perfect match: with
                    // a screen ratio of 1.78, a 1920x1080 size gives 1.0 and a 640x480 size gives
                    // 1.33.
                    CameraSize(
                            width = it.width,
                            height = it.height,
                            ratioDiff = abs(screenRatio / (it.width.toFloat() / it.height))
                    )
                }
        // The camera is only needed to read the parameters, so it is released before any matching.
        camera.release()

        // Anything within +/-20% is suitable for our app.
        val result = supportedPreviewSizes.firstOrNull { it.ratioDiff < 1.2 && it.ratioDiff > 0.8 }
                ?: defaultSize
        result.logDebug("Available scree dimensions: $width $height " +
                "Screen ratio: $screenRatio " +
                " -- Best fit ratio: $result -- Camera pic ratios: $supportedPreviewSizes")
        return result
    }

    /**
     * Orders by width alone; sizes of equal width keep their original order because sortedWith is
     * stable.
     */
    private class WidthDescendingComparator : Comparator<Camera.Size> {
        override fun compare(first: Camera.Size, second: Camera.Size) =
                compareValues(second.width, first.width)
    }


    /**
     * A camera preview size and its ratio difference to the screen
     */
    class CameraSize(
            val width: Int,
            val height: Int,
            val ratioDiff: Float = 0f,
    ) {

        /**
         * Equal only when width, height and ratioDiff all match; hashCode combines the same three
         * fields so equal instances hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CameraSize) return false

            if (width != other.width) return false
            if (height != other.height) return false
            if (ratioDiff.compareTo(other.ratioDiff) != 0) return false

            return true
        }

        override fun hashCode(): Int {
            var result = width
            result = 31 * result + height
            result = 31 * result + ratioDiff.hashCode()
            return result
        }


        override fun toString(): String = "CameraSize(w=$width, h=$height, ratioDiff=$ratioDiff)"
    }

    /**
     * defaultSize keeps the default ratioDiff of 0, which lies outside the accepted band.
     */
    private companion object {
        /**
         * Fallback size when no preview size fits
         */
        val defaultSize = CameraSize(
                width = 1600,
                height = 1024,
        )
    }
}
